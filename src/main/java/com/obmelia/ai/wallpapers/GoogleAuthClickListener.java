package com.obmelia.ai.wallpapers;

import android.view.View;

import com.obmelia.ai.wallpapers.activity.LoginActivity;

/**
 * The login screen's buttons. Action 0 opens Google sign-in, whose result comes back to
 * LoginActivity.onActivityResult under request code 123; action 1 skips signing in and leaves the
 * screen.
 */
public final class GoogleAuthClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int action;

    public GoogleAuthClickListener(LoginActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 123);
        } else {
            activity.finish();
        }
    }
}
