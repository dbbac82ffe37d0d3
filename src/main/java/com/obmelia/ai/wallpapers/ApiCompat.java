package com.obmelia.ai.wallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * WallpaperManager calls of API 24 and later: one bitmap set on the home screen or on the lock
 * screen only.
 */
public final class ApiCompat {

    public static void setHomeWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    private ApiCompat() {
    }
}
