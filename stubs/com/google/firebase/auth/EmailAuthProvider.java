// Stand-in for Firebase Auth: builds e-mail credentials, under the names the app calls.
package com.google.firebase.auth;

public class EmailAuthProvider {
    /** The credential of an e-mail sign-in link. */
    public static EmailAuthCredential a(String email, String link) {
        return new EmailAuthCredential(email, link);
    }
}
