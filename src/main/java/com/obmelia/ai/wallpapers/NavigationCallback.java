package com.obmelia.ai.wallpapers;

/**
 * Told when its transition is to start.
 */
public interface NavigationCallback {
    void onStart();
}
