package com.obmelia.ai.wallpapers;

import android.view.View;

import com.google.firebase.auth.OAuthProvider;
import com.obmelia.ai.wallpapers.activity.LoginActivity;

/**
 * The login screen's Twitter button: signs in through Firebase with the Twitter provider. The
 * outcome goes to the same listener as Google sign-in, which registers the user or, when sign-in
 * failed or was cancelled, closes the dialog and leaves the screen as it is.
 */
public final class TwitterSignInListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final OAuthProvider.Builder provider;

    public TwitterSignInListener(LoginActivity activity, OAuthProvider.Builder provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        LoadingDialog loadingDialog = new LoadingDialog(activity, activity);
        loadingDialog.setTitle(R.string.msg_clearing_cache);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        activity.auth.startActivityForSignInWithProvider(activity, provider.build())
                .addOnCompleteListener(activity, new AuthCompleteListener(20, activity, loadingDialog));
    }
}
