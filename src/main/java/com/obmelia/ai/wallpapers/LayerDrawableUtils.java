/*
 * Copies the placement of one layer from a LayerDrawable to the same layer index in another.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.LayerDrawable;

public abstract class LayerDrawableUtils {

    /**
     * Copies gravity, width, height and all six insets (left, right, top, bottom, start and end).
     * The layer's drawable is not copied. Both drawables must already have a layer at index.
     */
    public static void copyLayerAttributes(LayerDrawable layerDrawable, LayerDrawable newLayerDrawable, int index) {
        newLayerDrawable.setLayerGravity(index, layerDrawable.getLayerGravity(index));
        newLayerDrawable.setLayerWidth(index, layerDrawable.getLayerWidth(index));
        newLayerDrawable.setLayerHeight(index, layerDrawable.getLayerHeight(index));
        newLayerDrawable.setLayerInsetLeft(index, layerDrawable.getLayerInsetLeft(index));
        newLayerDrawable.setLayerInsetRight(index, layerDrawable.getLayerInsetRight(index));
        newLayerDrawable.setLayerInsetTop(index, layerDrawable.getLayerInsetTop(index));
        newLayerDrawable.setLayerInsetBottom(index, layerDrawable.getLayerInsetBottom(index));
        newLayerDrawable.setLayerInsetStart(index, layerDrawable.getLayerInsetStart(index));
        newLayerDrawable.setLayerInsetEnd(index, layerDrawable.getLayerInsetEnd(index));
    }
}
