/*
 * A Glide target that sets each loaded image as the holder's imageView background; clearing the
 * load leaves that background as it is.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperImageTarget extends CustomTarget {

    public final CollectionCardViewHolder holder;

    public WallpaperImageTarget(CollectionCardViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Drawable, or this cast throws.
        Drawable drawable = (Drawable) resource;
        this.holder.imageView.setBackground(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
