package com.obmelia.ai.wallpapers;

import androidx.fragment.app.FragmentManager;

/**
 * Inflates <fragment> tags into its fragment manager.
 */
public class FragmentInflaterFactory {
    public final FragmentManager fragmentManager;

    public FragmentInflaterFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
