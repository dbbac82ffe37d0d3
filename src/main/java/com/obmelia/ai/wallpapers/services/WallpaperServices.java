package com.obmelia.ai.wallpapers.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ServiceCompat;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.AuthenticatedGetRequest;
import com.obmelia.ai.wallpapers.ReportOrImageTask;
import com.obmelia.ai.wallpapers.RequestListener;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sets new wallpapers. Started with EXTRA_STATE (by MyForegroundService's tick) it makes one
 * change for the auto-change screens. Started without it while "new wallpaper on every unlock" is
 * on (checkedS), it stays in the foreground and makes a change for the unlock screens
 * (apply_screen_conf2, order_conf2) at every unlock, until it is stopped. A change asks for a
 * wallpaper list, takes one of its usable items at random, loads it (ReportOrImageTask) and sets
 * it (MultiActionRunnable 11).
 */
public class WallpaperServices extends Service implements ResultCallback, RequestListener {
    public static final String EXTRA_STATE = "state";

    public AppPrefsHolder prefs;
    /** The screens of the change under way: a value of apply_screen_conf or apply_screen_conf2. */
    public String screenConf;
    public BroadcastReceiver unlockReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new AppPrefsHolder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_STATE)) {
            changeWallpaper(intent.getIntExtra(EXTRA_STATE, MyForegroundService.STATE_DEFAULT), prefs.getApplyScreenConf());
        } else if (unlockReceiver == null && ((SharedPreferences) prefs.sharedPreferences).getBoolean("checkedS", false)) {
            ServiceCompat.startForeground(this, 3, MyForegroundService.buildNotification(this, "A new wallpaper at every unlock"),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            unlockReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent unlock) {
                    int state = prefs.getOrderConf2().equals("order_conf_f2") ? MyForegroundService.STATE_FAVORITES
                            : prefs.getUsername().equals("nouser") ? MyForegroundService.STATE_NO_USER : MyForegroundService.STATE_DEFAULT;
                    changeWallpaper(state, prefs.getApplyScreenConf2());
                }
            };
            registerReceiver(unlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        }
        return unlockReceiver != null ? START_STICKY : START_NOT_STICKY;
    }

    /**
     * Asks for the user's favourites (STATE_FAVORITES) or for the wallpaper list, as the signed-in
     * user ("Bearer nouser" finds none, so only free wallpapers come with a url).
     */
    public final void changeWallpaper(int state, String screens) {
        screenConf = screens;
        String url = ApiConfig.BASE_URL + (state == MyForegroundService.STATE_FAVORITES ? "/userFavCollection" : "/Allwallpaper?featured=0");
        RequestQueueProvider.getRequestQueue(this).add(new AuthenticatedGetRequest(this, 0, url, null, this, this, prefs.getUsername(), state));
    }

    @Override
    public final void onResult(Object value) {
        JSONArray list = ((JSONObject) value).optJSONArray("Wallpaper");
        List<String> urls = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optJSONObject(i).has("url")) {
                urls.add(list.optJSONObject(i).optString("url"));
            }
        }
        if (!urls.isEmpty()) {
            new ReportOrImageTask(this).execute(urls.get(new Random().nextInt(urls.size())));
        }
    }

    @Override
    public final void onError(VolleyError error) {
        Log.e("WallpaperServices", "No wallpaper list: " + error);
    }

    @Override
    public void onDestroy() {
        if (unlockReceiver != null) {
            unregisterReceiver(unlockReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
