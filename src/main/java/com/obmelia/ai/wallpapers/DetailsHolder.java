package com.obmelia.ai.wallpapers;

import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

/**
 * The details screen whose info panel a palette answer fills (AppPrefsHolder.onGenerated) and
 * whose clipboard ClipCopyListener uses.
 */
public final class DetailsHolder {
    public final WallpaperDetails details;

    public DetailsHolder(WallpaperDetails details) {
        this.details = details;
    }
}
