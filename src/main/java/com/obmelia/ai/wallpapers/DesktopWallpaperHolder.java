/*
 * Holds the views of one desktop grid row: the rounded wallpaper thumbnail and the featured badge,
 * both looked up once when the holder is built.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

/** One row of the desktop wallpaper grid (GridAdapter). */
public final class DesktopWallpaperHolder extends ListViewHolder {
    public final ShapeableImageView thumbView;
    public final ImageView featuredBadge;

    public DesktopWallpaperHolder(View view) {
        super(view);
        this.thumbView = view.findViewById(R.id.wallpaper_thumb);
        // The badge comes from the same row view as the thumbnail, by its own id.
        this.featuredBadge = view.findViewById(R.id.featured);
    }
}
