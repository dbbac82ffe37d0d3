package com.obmelia.ai.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.BooleanSupplier;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import wallpaperapi.ApiServer;

/**
 * Test support: one backend replacement for the JVM, started on a free port before any app class reads ApiConfig
 * (tests call {@link #start()} first), and waiting for replies while the main looper runs.
 */
public final class Backend {
    private static ApiServer server;

    private Backend() {
    }

    public static synchronized ApiServer start() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Before each test: the backend, and what a fresh process has (no activities of earlier tests in AppCompat's
     * list, no night mode set), so a night-mode change does not recreate activities of other tests.
     */
    public static ApiServer fresh() {
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        return start();
    }

    /** A request of the test's own to the backend replacement: the form when given, Bearer token when given. */
    public static String call(String method, String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The app's preferences ("niagara_walls"), where it keeps the signed-in user. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);
    }

    /**
     * Signs a new user up on the server with the form's fields and keeps its token where the app reads it, and its
     * id too when keepId; returns the server's reply.
     */
    public static JSONObject signIn(String form, boolean keepId) throws IOException, JSONException {
        JSONObject user = new JSONObject(call("POST", "/signup", form, null));
        SharedPreferences.Editor edit = prefs().edit().putString("users", user.getString("token"));
        if (keepId) edit.putInt("user_age", user.getInt("user_id"));
        edit.commit();
        return user;
    }

    /** Pulls a list down as far as its refresh goes: runs the listener the screen gave it. */
    public static void pull(SwipeRefreshLayout layout) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    /** The bitmap the app set as the home or lock screen wallpaper (which: a WallpaperManager flag), or null. */
    public static Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
