package com.obmelia.ai.wallpapers;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one wallpaper thumbnail row of WallpaperListAdapter (layout wallpaper_item): the image and
 * the premium badge. WallpaperListAdapter sets both when it makes the row.
 */
public final class WallpaperThumbViewHolder extends ListViewHolder {
    public ImageView featuredBadge;
    public ShapeableImageView thumbView;

    public WallpaperThumbViewHolder(View view) {
        super(view);
    }
}
