// Stand-in for Google Sign-In (play-services-auth): the API handles the app passes around.
package com.google.android.gms.auth.api;

/** The sign-in API handles. The stand-in client reads nothing from them. */
public final class Auth {
    /** The sign-in API handed to GoogleSignInClient. */
    public static final Object b = new Object();
    /** The sign-in API whose results zbm.b reads. */
    public static final Object d = new Object();
}
