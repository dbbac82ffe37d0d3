package com.obmelia.ai.wallpapers;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms and pans an image view through its image matrix.
 */
public final class ZoomableImageAttacher {
    public final Matrix displayMatrix = new Matrix();
    public ImageView imageView;

    public void applyMatrix() {
        imageView.setImageMatrix(displayMatrix);
    }
}
