package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Content that draws itself and reports its bounds.
 */
public interface DrawingContent extends ContentItem {
    void draw(Canvas canvas, Matrix matrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix matrix, boolean applyParents);
}
