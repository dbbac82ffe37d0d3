package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * A home-tab grid of wallpapers that can be loaded again from its first page.
 */
public abstract class WallpaperGridFragment extends Fragment {

    public abstract void reload();
}
