// Stand-in for Firebase Auth: where the user is kept, under the name the app calls.
package com.google.firebase.auth.internal;

import android.content.SharedPreferences;

/** The preferences that keep the signed-in user. */
public class zzbt {
    public final SharedPreferences a;

    public zzbt(SharedPreferences preferences) {
        a = preferences;
    }
}
