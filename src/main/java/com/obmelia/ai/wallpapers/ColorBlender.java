package com.obmelia.ai.wallpapers;

import androidx.core.graphics.ColorUtils;

public final class ColorBlender {
    /**
     * The colour fraction of the way from startColor to endColor.
     */
    public static int blend(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
