// Stand-in for Firebase Auth: an e-mail-link credential.
package com.google.firebase.auth;

/** The stand-in has no server to redeem the link, so the e-mail alone names the user. */
public class EmailAuthCredential extends AuthCredential {
    final String email;

    EmailAuthCredential(String email, String link) {
        this.email = email;
    }
}
