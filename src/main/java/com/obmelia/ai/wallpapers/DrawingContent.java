package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

/**
 * Content that draws itself and reports its bounds.
 */
public interface DrawingContent extends Content {
    void draw(Canvas canvas, Matrix matrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix matrix, boolean applyParents);
}
