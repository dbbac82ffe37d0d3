package com.obmelia.ai.wallpapers.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;

import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.HandlerTask;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.SwitchRunnable;

/**
 * The foreground service of the settings' "auto-change": while it runs, its tick
 * (SwitchRunnable 21) has a new wallpaper set on the auto-change screens every ChangeTimeN
 * milliseconds, a random one or one of the favourites (order_conf). A new interval takes effect at
 * once: the next change comes that long after it was chosen.
 */
public class MyForegroundService extends Service {
    /** A random wallpaper, asked for without a signed-in user. */
    public static final int STATE_NO_USER = 0;
    /** A random wallpaper, asked for as the signed-in user. */
    public static final int STATE_DEFAULT = 1;
    /** One of the signed-in user's favourites. */
    public static final int STATE_FAVORITES = 2;
    public static final String CHANNEL_ID = "wallpaper_changes";

    public AppPrefsHolder prefs;
    public Handler handler;
    /** The favourites change, posted by the tick when the order is "order_conf_f". */
    public HandlerTask pendingTask;

    private final SharedPreferences.OnSharedPreferenceChangeListener intervalListener = (preferences, key) -> {
        if ("ChangeTimeN".equals(key)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SwitchRunnable(this, 21), prefs.getChangeTimeN());
        }
    };

    /**
     * Has WallpaperServices fetch a wallpaper for the given state and set it on the auto-change
     * screens (apply_screen_conf).
     */
    public static void applyState(MyForegroundService service, int state) {
        Intent intent = new Intent(service, WallpaperServices.class);
        intent.putExtra(WallpaperServices.EXTRA_STATE, state);
        service.startService(intent);
    }

    /**
     * The ongoing notification a wallpaper-changing service shows while it runs in the foreground.
     */
    public static Notification buildNotification(Context context, String text) {
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName("Wallpaper changes").build());
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new AppPrefsHolder(this);
        handler = new Handler(Looper.getMainLooper());
        pendingTask = new HandlerTask(handler, () -> applyState(this, STATE_FAVORITES));
        ((SharedPreferences) prefs.sharedPreferences).registerOnSharedPreferenceChangeListener(intervalListener);
    }

    /**
     * Each start (the settings' switch turned on) changes the wallpaper at once and starts the
     * interval anew.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceCompat.startForeground(this, 2, buildNotification(this, "Changing your wallpaper automatically"),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        handler.removeCallbacksAndMessages(null);
        handler.post(new SwitchRunnable(this, 21));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        ((SharedPreferences) prefs.sharedPreferences).unregisterOnSharedPreferenceChangeListener(intervalListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
