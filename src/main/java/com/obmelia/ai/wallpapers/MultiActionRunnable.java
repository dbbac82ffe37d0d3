/*
 * Turns the drawable into a bitmap, reusing a BitmapDrawable's own bitmap or drawing any other
 * drawable at its intrinsic size. It then picks WallpaperManager flags from the service's screen
 * setting and sets the wallpaper, using the service as the context. An IOException from the
 * wallpaper manager is logged and not rethrown.
 */
package com.obmelia.ai.wallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.obmelia.ai.wallpapers.services.WallpaperServices;

import java.io.IOException;

/**
 * Kind 11, the only kind: sets the image a WallpaperServices change loaded as the wallpaper of the
 * screens that change is for (service.screenConf: "home_screen_conf..." the home screen,
 * "lock_screen_conf..." the lock screen, anything else both).
 */
public final class MultiActionRunnable implements Runnable {
    public final WallpaperServices service;
    public final Drawable drawable;

    public MultiActionRunnable(int kind, WallpaperServices service, Drawable drawable) {
        this.service = service;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // createBitmap needs an intrinsic width and height above zero.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        // String.valueOf turns a null screenConf into "null", which matches neither prefix, so
        // both screens get set.
        String screens = String.valueOf(service.screenConf);
        int flags = screens.startsWith("home") ? WallpaperManager.FLAG_SYSTEM
                : screens.startsWith("lock") ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        try {
            // A null crop hint uses the whole bitmap, and true lets the wallpaper be backed up.
            WallpaperManager.getInstance(service).setBitmap(bitmap, null, true, flags);
        } catch (IOException e) {
            Log.e("WallpaperServices", "Failed to set wallpaper", e);
        }
    }
}
