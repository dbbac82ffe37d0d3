package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Follows WallpaperListAdapter's image loads (kind 0 a collection cover, 1 a wallpaper thumbnail):
 * a failed load is logged with its cause; Glide then shows what it shows for a failure.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w("ImageLoadListener", (kind == 0 ? "cover " : "thumbnail ") + model + " failed to load", e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
