// Stand-in for Google Sign-In (play-services-auth): signs in with a Google account the device holds.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Signs in through Android's account chooser, limited to Google-type accounts ("com.google").
 * The chooser's result goes to the caller's onActivityResult, and zbm.b reads it.
 */
public class GoogleSignInClient {

    public GoogleSignInClient(Activity activity, Object api, GoogleSignInOptions options, ApiExceptionMapper mapper) {
        zbm.context = activity.getApplicationContext();
    }

    /** The intent to start for a result: Android's chooser of the device's Google accounts. */
    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{zbm.ACCOUNT_TYPE}, null, null, null, null);
    }

    /**
     * Signs out. The stand-in keeps no Google session of its own (the next sign-in goes through the
     * chooser again), so the task is complete at once.
     */
    public Task<Void> d() {
        return Tasks.forResult(null);
    }
}
