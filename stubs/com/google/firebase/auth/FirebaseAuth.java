// Stand-in for Firebase Auth: signs in with an account the device holds, under the names the app calls.
package com.google.firebase.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzbt;
import com.google.firebase.auth.internal.zzbv;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Keeps the signed-in user in {@link #f} and, between runs, under "com.google.firebase.auth.FIREBASE_USER"
 * in {@link #p}'s preferences. Google sign-in takes the ID token of the stand-in Google Sign-In; a
 * provider sign-in (Twitter) takes the first device account of the provider's type, and ends
 * cancelled when there is none. Signing out is done by the caller: it clears f and the stored key.
 */
public class FirebaseAuth {
    static final String USER_KEY = "com.google.firebase.auth.FIREBASE_USER";
    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** Where the user is kept. */
    public zzbt p;
    /** The token refresher; the stand-in has no tokens to refresh, so it stays null. */
    public zzbv u;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(applicationContext());
        }
        return instance;
    }

    /** The process's application, which real Firebase gets from its start-up provider. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private FirebaseAuth(Context context) {
        p = new zzbt(context.getSharedPreferences("com.google.firebase.auth.api.Store", Context.MODE_PRIVATE));
        String stored = p.a.getString(USER_KEY, null);
        if (stored != null) {
            f = FirebaseUser.fromJson(stored);
        }
    }

    /** Signs in with a Google credential, whose ID token holds the account's claims as JSON. */
    public Task<AuthResult> k(GoogleAuthCredential credential) {
        try {
            JSONObject claims = new JSONObject(credential.idToken);
            return signIn("google.com", claims.getString("sub"), claims.optString("email", null),
                    claims.optString("name", null), claims.optString("picture", null));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** Signs in with an e-mail-link credential: the user is the e-mail's own. */
    public Task<AuthResult> k(AuthCredential credential) {
        String email = ((EmailAuthCredential) credential).email;
        return signIn("password", email, email, null, null);
    }

    /** Signs in anonymously: a new user with no e-mail, name or photo. */
    public Task<AuthResult> j() {
        return signIn("anonymous", UUID.randomUUID().toString(), null, null, null);
    }

    /**
     * Signs in with the first device account of the provider's type; with none, the task ends
     * cancelled. The account's user data "email", "name" and "photo_url" give the user's.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        AccountManager manager = AccountManager.get(activity);
        Account[] accounts = manager.getAccountsByType(provider.accountType);
        if (accounts.length == 0) {
            return Tasks.forCanceled();
        }
        Account account = accounts[0];
        return signIn(provider.providerId, account.name, manager.getUserData(account, "email"),
                manager.getUserData(account, "name"), manager.getUserData(account, "photo_url"));
    }

    private Task<AuthResult> signIn(String providerId, String accountId, String email, String name, String photoUrl) {
        FirebaseUser user = new FirebaseUser(providerId, accountId, email, name, photoUrl);
        f = user;
        p.a.edit().putString(USER_KEY, user.toJson()).apply();
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    /** Tells the ID-token listeners of a new user; the stand-in has none. */
    public static void p(FirebaseAuth auth, FirebaseUser user) {
    }

    /** Tells the auth-state listeners of a new user; the stand-in has none. */
    public static void o(FirebaseAuth auth, FirebaseUser user) {
    }
}
