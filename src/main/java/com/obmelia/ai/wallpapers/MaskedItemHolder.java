package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * A carousel item with two overlays that follow the item's mask.
 */
public final class MaskedItemHolder {
    public final View firstOverlay;
    public final View secondOverlay;

    public MaskedItemHolder(View firstOverlay, View secondOverlay) {
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
    }
}
