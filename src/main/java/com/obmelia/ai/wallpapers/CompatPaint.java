package com.obmelia.ai.wallpapers;

import android.graphics.Paint;

/**
 * The paint animation content draws with.
 */
public class CompatPaint extends Paint {
    public CompatPaint(int flags) {
        super(flags);
    }
}
