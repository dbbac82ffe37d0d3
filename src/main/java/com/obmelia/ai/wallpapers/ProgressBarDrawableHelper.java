/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from style attributes so that
 * bitmap images inside them draw as horizontally tiled rounded bars. applyStyle reads the two
 * attributes and passes each drawable to toTiledDrawable. That method recurses through wrappers
 * and layer lists and replaces each BitmapDrawable it reaches. Indeterminate frames, and layers
 * marked as progress or secondary progress, are also wrapped in a ClipDrawable so that the level
 * controls how much shows.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarDrawableHelper {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public final ProgressBar progressBar;
    /**
     * Holds the first bitmap met during tiling and is not replaced after that.
     */
    public Bitmap sampleBitmap;

    public ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attributeSet, int i) {
        Drawable indeterminateDrawable;
        androidx.appcompat.widget.TintTypedArray attributes = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attributeSet, PROGRESS_ATTRS, i, 0);
        Drawable indeterminate = attributes.getDrawable(0);
        if (indeterminate != null) {
            // An AnimationDrawable is rebuilt frame by frame with the same one-shot flag and
            // per-frame durations, and each frame is tiled and clipped.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int i3 = 0; i3 < numberOfFrames; i3++) {
                    Drawable tiledDrawable = toTiledDrawable(animationDrawable.getFrame(i3), true);
                    // Level 10000 is the maximum drawable level, so each clipped frame shows at
                    // full width.
                    tiledDrawable.setLevel(10000);
                    animationDrawable2.addFrame(tiledDrawable, animationDrawable.getDuration(i3));
                }
                animationDrawable2.setLevel(10000);
                indeterminateDrawable = animationDrawable2;
            } else {
                indeterminateDrawable = indeterminate;
            }
            this.progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        Drawable progress = attributes.getDrawable(1);
        if (progress != null) {
            // The top-level progress drawable is not clipped itself; clipping comes only from its
            // progress and secondaryProgress layers.
            this.progressBar.setProgressDrawable(toTiledDrawable(progress, false));
        }
        // Recycled only after both reads, because the typed array cannot be used once recycled.
        attributes.recycle();
    }

    public final Drawable toTiledDrawable(Drawable drawable, boolean z) {
        boolean z2;
        if (drawable instanceof WrapsDrawable) {
            // A wrapper keeps its identity: its inner drawable is converted and put back, and the
            // same wrapper is returned. A null inner drawable is left alone.
            Drawable drawable2 = ((InnerDrawableWrapper) ((WrapsDrawable) drawable)).inner;
            if (drawable2 != null) {
                ((InnerDrawableWrapper) ((WrapsDrawable) drawable)).setInner(toTiledDrawable(drawable2, z));
            }
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id2 = layerDrawable.getId(i);
                // Only the progress and secondaryProgress layers get clipping; background and
                // other layers are tiled without it.
                if (id2 == android.R.id.progress || id2 == android.R.id.secondaryProgress) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                drawableArr[i] = toTiledDrawable(layerDrawable.getDrawable(i), z2);
            }
            // A new LayerDrawable is built from the converted layers, and each original id is
            // copied so that layers can still be found by id. On API 23 and above, other per-layer
            // attributes are copied as well.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LayerDrawableUtils.copyLayerAttributes(layerDrawable, layerDrawable2, i2);
                }
            }
            return layerDrawable2;
        } else if (!(drawable instanceof BitmapDrawable)) {
            // Any other drawable type is returned unchanged.
            return drawable;
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap2 = bitmapDrawable.getBitmap();
            if (this.sampleBitmap == null) {
                this.sampleBitmap = bitmap2;
            }
            // All eight corner radii are 5 pixels, with no inset and no inner rectangle.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            // The shader repeats the bitmap horizontally and clamps it vertically, and the
            // original color filter is kept.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap2, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A ClipDrawable with gravity 3 (left) and orientation 1 (horizontal) reveals the bar
            // from the left as the level rises.
            return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
    }
}
