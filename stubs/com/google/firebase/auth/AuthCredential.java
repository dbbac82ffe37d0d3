// Stand-in for Firebase Auth: a credential from a sign-in provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
