// Stand-in for Firebase Auth: the token refresher, under the name the app calls.
package com.google.firebase.auth.internal;

/** The token refresher. The stand-in has no tokens, so none is made (FirebaseAuth.u stays null). */
public class zzbv {
    public zzam b;
}
