// Stand-in for Firebase Auth: a web sign-in provider (Twitter), under the names the app calls.
package com.google.firebase.auth;

import android.os.Bundle;

/** A provider such as "twitter.com"; the stand-in signs in with a device account of its type. */
public class OAuthProvider {
    final String providerId;
    final String accountType;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
        // Twitter's Android app keeps its accounts under this type.
        this.accountType = providerId.equals("twitter.com") ? "com.twitter.android.auth.login" : providerId;
    }

    /** A builder for the provider with this id. */
    public static Builder c(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        /** Custom parameters for the provider's web page; the stand-in shows no page. */
        public final Bundle b = new Bundle();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
