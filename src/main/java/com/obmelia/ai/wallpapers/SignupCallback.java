package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.obmelia.ai.wallpapers.activity.LoginActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to LoginActivity's /signup form. A reply with status_code 200 keeps the account where
 * the rest of the app reads it (token as "users", user_id as "user_age", name, photo URL and e-mail
 * as "user_name", "user_url" and "ems") and returns to a fresh main screen. Anything else closes the
 * dialog with a toast and leaves the login screen. OkHttp calls this on its own thread.
 */
public final class SignupCallback implements Callback {
    public LoginActivity activity;
    public LoadingDialog dialog;
    public String email;
    public String platform;

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(this::failed);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            JSONObject reply = new JSONObject(response.body().string());
            if (reply.getInt("status_code") == 200) {
                AppPrefsHolder prefs = new AppPrefsHolder((Context) activity);
                prefs.setUsername(reply.getString("token"));
                prefs.setUserAge(reply.getInt("user_id"));
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.preferences).edit();
                editor.putString("user_name", reply.getString("name"));
                editor.putString("user_url", reply.getString("user_image"));
                editor.putString("ems", reply.getString("email"));
                editor.apply();
                activity.runOnUiThread(this::signedIn);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(this::failed);
    }

    private void signedIn() {
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void failed() {
        dialog.dismiss();
        Toast.makeText(activity, "Failed to sign in.", Toast.LENGTH_SHORT).show();
    }
}
