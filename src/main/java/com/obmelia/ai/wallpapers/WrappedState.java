package com.obmelia.ai.wallpapers;

import android.content.ClipData;

/**
 * The content a StateWrapper carries: its clip, where it came from and how to insert it.
 */
public interface WrappedState {
    ClipData getClip();

    int getSource();

    int getFlags();
}
