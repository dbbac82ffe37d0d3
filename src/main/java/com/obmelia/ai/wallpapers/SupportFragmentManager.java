package com.obmelia.ai.wallpapers;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager of a sign-in flow screen.
 */
public final class SupportFragmentManager {
    public final FragmentManager manager;

    public SupportFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }
}
