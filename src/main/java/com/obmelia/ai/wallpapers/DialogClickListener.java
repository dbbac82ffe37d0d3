/*
 * Handles a dialog button press by action code, casting owner to what that action needs. Code 0
 * rebuilds a device login dialog's content and restarts its pending login. Code 1 clears the
 * current token, auth holder and profile and turns off express login. Code 2 forwards to
 * DialogActions. Any other code clears the cache directories, shows a non-cancelable progress
 * dialog and posts follow-up work.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.login.LoginManager;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;

import java.io.IOException;
import java.util.Date;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int action;

    public DialogClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                DeviceLoginDialog h = (DeviceLoginDialog) owner;
                int i2 = DeviceLoginDialog.DEFAULT_VALUE;
                // createContentView(false) replaces the dialog's content only when a dialog
                // exists, and the login restarts only if a request is pending.
                View contentView = h.createContentView(false);
                Dialog dialog = h.dialog;
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                LoginRequest request = h.pendingRequest;
                if (request != null) {
                    h.startLogin(request);
                }
                return;
            case 1:
                LoginManager manager = (LoginManager) owner;
                // When CrashGuard reports the handler class as disabled, nothing is cleared. Any
                // throwable from the clearing steps goes to CrashGuard.handle instead of the
                // caller.
                if (!CrashGuard.isDisabled(LoginClickHandler.class)) {
                    try {
                        Date date = AccessTokenInfo.DEFAULT_DATE;
                        TokenManager.Companion.getInstance().setCurrentToken(null, true);
                        AuthTokenHolder.setCurrent(null);
                        String tag = ProfileInfo.TAG;
                        ProfileStore.Companion.getInstance().setCurrentProfile(null, true);
                        // express_login_allowed is set false last, after the token and profile are
                        // cleared, and written with apply.
                        SharedPreferences.Editor editor = manager.c.edit();
                        editor.putBoolean("express_login_allowed", false);
                        editor.apply();
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handle(LoginClickHandler.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                DialogActions.onClick((ChoiceDialog) owner, dialogInterface, i);
                return;
            default:
                ActivitySettings activitySettings = (ActivitySettings) owner;
                int i3 = ActivitySettings.DEFAULT_VALUE;
                try {
                    // lets the IOException handler below compile; clearDirectory does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    StorageUtils.clearDirectory(activitySettings.getCacheDir());
                    StorageUtils.clearDirectory(activitySettings.getExternalCacheDir());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LoadingDialog loadingDialog = new LoadingDialog(activitySettings, activitySettings);
                loadingDialog.setTitle(R.string.msg_clearing_cache);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // IndexedRunnable variant 8 gets the activity and dialog and runs on the main
                // looper 3000 ms later. Meanwhile the user cannot cancel the dialog.
                new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(8, activitySettings, loadingDialog), 3000);
                return;
        }
    }
}
