package com.obmelia.ai.wallpapers;

/**
 * A home-tab grid of wallpapers that can be loaded again from its first page.
 */
public abstract class WallpaperGridFragment extends AppFragment {

    public abstract void reload();
}
