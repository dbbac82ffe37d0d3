package com.obmelia.ai.wallpapers;

/**
 * Told when an animation it listens to changes value.
 */
public interface ContentContainer {
    void onValueChanged();
}
