// Stand-in for Firebase Auth: the token refresher's scheduler, under the name the app calls.
package com.google.firebase.auth.internal;

import android.os.Handler;

/** The handler and the scheduled refresh of a token refresher. */
public class zzam {
    public Handler d;
    public Runnable e;
}
