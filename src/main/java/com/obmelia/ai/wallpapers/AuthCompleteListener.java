package com.obmelia.ai.wallpapers;

import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.obmelia.ai.wallpapers.activity.ActivityFavorite;
import com.obmelia.ai.wallpapers.activity.LoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 20: the end of a Firebase sign-in on the login screen (host the LoginActivity, payload its
 * loading dialog). A signed-in user is registered with the backend under the device's model; a
 * failed or cancelled sign-in closes the dialog with a toast. Kind 19: see onResult.
 */
public final class AuthCompleteListener implements OnCompleteListener<AuthResult>, ResultCallback, OnSuccessListener<AuthResult> {
    public final int kind;
    public final Object host;
    public final Object payload;

    public AuthCompleteListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        LoginActivity activity = (LoginActivity) host;
        LoadingDialog loadingDialog = (LoadingDialog) payload;
        if (task.isSuccessful()) {
            FirebaseUser user = activity.auth.f;
            Uri photoUrl = user.getPhotoUrl();
            // The form sends every value as text, so a missing one goes as "".
            activity.registerUser(orEmpty(user.getDisplayName()), orEmpty(user.getEmail()),
                    photoUrl == null ? "" : photoUrl.toString(), Build.MODEL, loadingDialog);
        } else {
            loadingDialog.dismiss();
            Toast.makeText(activity, "Failed to sign in.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kind 19: the favourites list that "delete all" asked for (host the ActivityFavorite, payload
     * the user's token). Each favourite is deleted and the grid is emptied.
     */
    @Override
    public void onResult(Object value) {
        ActivityFavorite activity = (ActivityFavorite) host;
        JSONArray favourites = ((JSONObject) value).optJSONArray("Wallpaper");
        for (int i = 0; favourites != null && i < favourites.length(); i++) {
            activity.fetchFavorite(favourites.optJSONObject(i).optInt("id"), (String) payload);
        }
        activity.favorites.clear();
        if (activity.recyclerView.getAdapter() != null) {
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Kind 9: an e-mail-link sign-in succeeded (host its FirebaseSignInViewModel). */
    @Override
    public void onSuccess(AuthResult result) {
        new SignInCallback((FirebaseSignInViewModel) host).onSuccess(result);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
