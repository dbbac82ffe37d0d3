package com.obmelia.ai.wallpapers;

/**
 * Told each new value of an observed state.
 */
public interface ChangeObserver {
    void onStatusChanged(Object value);
}
