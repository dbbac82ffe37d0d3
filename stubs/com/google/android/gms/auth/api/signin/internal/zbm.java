// Stand-in for Google Sign-In (play-services-auth): reads a sign-in result, under the name the app calls.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Turns the account chooser's result into a sign-in result. The account must be a Google account
 * the device holds; its e-mail is the account name, its name and photo URL the account's user data
 * "name" and "photo_url". Anything else (no result, an unknown account) ends as cancelled.
 */
public final class zbm {
    public static final String ACCOUNT_TYPE = "com.google";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    static final int SIGN_IN_CANCELLED = 12501;

    /** The application context, set by GoogleSignInClient. */
    public static Context context;

    /**
     * The ID token is the account's claims as JSON (no signature): "sub" (an id derived from the
     * account), "email", "name" and "picture".
     */
    public static GoogleSignInResult b(Intent data) {
        String chosen = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        AccountManager manager = AccountManager.get(context);
        for (Account account : manager.getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(chosen)) {
                String photo = manager.getUserData(account, "photo_url");
                try {
                    JSONObject claims = new JSONObject()
                            .put("sub", UUID.nameUUIDFromBytes((ACCOUNT_TYPE + "/" + account.name).getBytes()).toString())
                            .put("email", account.name)
                            .put("name", manager.getUserData(account, "name"))
                            .put("picture", photo);
                    return new GoogleSignInResult(Status.RESULT_SUCCESS,
                            new GoogleSignInAccount(claims.toString(), photo == null ? null : Uri.parse(photo)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new GoogleSignInResult(new Status(SIGN_IN_CANCELLED), null);
    }
}
