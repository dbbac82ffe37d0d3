/*
 * Fills the merged outline of the path contents that follow it with an animated linear or radial
 * gradient, and applies opacity, an optional color filter, blur and drop shadow. The constructor
 * turns each animatable property of the shape into a keyframe animation that is registered on the
 * layer and listened to by this object, so any value change invalidates the host drawable.
 * setContents gathers the paths, and draw merges them under the given matrix, fetches or builds a
 * shader keyed by computeCacheHash, and paints the result. addValueCallback lets callers override
 * opacity, color filter, gradient colors, blur and drop-shadow values while the animation runs.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import android.graphics.drawable.Drawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public ValueCallbackAnimation colorFilterAnimation;
    public final RenderLayer layer;
    /**
     * When set, this supplies the gradient colors through resolveColors in place of the values
     * from the color ramp.
     */
    public ValueCallbackAnimation strokeColorFilterAnimation;
    public final String name;
    public final boolean hidden;
    /**
     * Holds shaders under computeCacheHash keys, so frames whose quantized progress matches reuse
     * one shader instead of building a new one.
     */
    public final LongSparseCache cachedLinearGradients = new LongSparseCache();
    public final LongSparseCache cachedRadialGradients = new LongSparseCache();
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final ArrayList contents = new ArrayList();
    public final Drawable drawable;
    public final int gradientType;
    /**
     * Number of buckets that animation progress is rounded into for cache keys: the composition
     * duration divided by 32, e.g. a duration of 640 gives 20 steps.
     */
    public final int cacheSteps;
    public final KeyframeAnimation colorAnimation;
    public final KeyframeAnimation opacityAnimation;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    public KeyframeAnimation blurAnimation;
    public DropShadowAnimation dropShadowAnimation;
    /**
     * Last blur value applied, so a new BlurMaskFilter is built only when the value changes.
     */
    public float blurRadius = 0.0f;

    public GradientFillContent(Drawable drawable, SceneComposition composition, RenderLayer layer, GradientFillShape fill) {
        this.layer = layer;
        name = fill.name;
        int type = fill.gradientType;
        this.hidden = fill.hidden;
        this.drawable = drawable;
        this.gradientType = type;
        this.path.setFillType(fill.fillType);
        // With a duration below 32 this is 0, so every progress rounds to 0, every key is 17 and
        // the first shader of each type is reused on all frames.
        this.cacheSteps = (int) (composition.getDuration() / 32.0f);
        KeyframeAnimation color = fill.gradientColor.createAnimation();
        this.colorAnimation = color;
        color.addUpdateListener(this);
        layer.addAnimation(color);
        KeyframeAnimation opacity = fill.opacity.createAnimation();
        this.opacityAnimation = opacity;
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);
        KeyframeAnimation startPoint = fill.startPoint.createAnimation();
        this.startPointAnimation = startPoint;
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);
        KeyframeAnimation endPoint = fill.endPoint.createAnimation();
        this.endPointAnimation = endPoint;
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
        // The blur animation exists only when the layer has a blur effect; otherwise
        // addValueCallback can create one later.
        if (layer.getBlurEffect() != null) {
            KeyframeAnimation blur = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        // Opacity already has an animation, so the callback is set on it instead of a new
        // animation being added.
        if (property == AnimProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        RenderLayer renderLayer = this.layer;
        if (property == AnimProperty.COLOR_FILTER) {
            // The earlier override is removed from the layer before it is replaced, so at most one
            // color-filter animation is registered; a null callback only clears it.
            ValueCallbackAnimation previous = this.colorFilterAnimation;
            if (previous != null) {
                renderLayer.removeAnimation(previous);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackAnimation animation = new ValueCallbackAnimation(callback, null);
            this.colorFilterAnimation = animation;
            animation.addUpdateListener(this);
            renderLayer.addAnimation(this.colorFilterAnimation);
        } else if (property == AnimProperty.GRADIENT_COLOR) {
            ValueCallbackAnimation previous = this.strokeColorFilterAnimation;
            if (previous != null) {
                renderLayer.removeAnimation(previous);
            }
            if (callback == null) {
                this.strokeColorFilterAnimation = null;
                return;
            }
            // Cached shaders hold the old colors, and their keys depend only on progress, so both
            // caches must be emptied or the new colors would never show.
            this.cachedLinearGradients.clear();
            this.cachedRadialGradients.clear();
            ValueCallbackAnimation animation = new ValueCallbackAnimation(callback, null);
            this.strokeColorFilterAnimation = animation;
            animation.addUpdateListener(this);
            renderLayer.addAnimation(this.strokeColorFilterAnimation);
        } else if (property == AnimProperty.BLUR_RADIUS) {
            // An existing blur animation takes the callback directly; without one, a callback-only
            // animation becomes blurAnimation so that draw starts applying blur.
            KeyframeAnimation blur = this.blurAnimation;
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            ValueCallbackAnimation animation = new ValueCallbackAnimation(callback, null);
            this.blurAnimation = animation;
            animation.addUpdateListener(this);
            renderLayer.addAnimation(this.blurAnimation);
        } else {
            Integer shadowColor = AnimProperty.DROP_SHADOW_COLOR;
            DropShadowAnimation dropShadow = this.dropShadowAnimation;
            // Drop-shadow properties are ignored when the layer has no drop-shadow effect.
            if (property == shadowColor && dropShadow != null) {
                dropShadow.color.setValueCallback(callback);
            } else if (property == AnimProperty.DROP_SHADOW_OPACITY && dropShadow != null) {
                dropShadow.setOpacityCallback(callback);
            } else if (property == AnimProperty.DROP_SHADOW_DIRECTION && dropShadow != null) {
                dropShadow.direction.setValueCallback(callback);
            } else if (property == AnimProperty.DROP_SHADOW_DISTANCE && dropShadow != null) {
                dropShadow.distance.setValueCallback(callback);
            } else if (property == AnimProperty.DROP_SHADOW_RADIUS && dropShadow != null) {
                dropShadow.radius.setValueCallback(callback);
            }
        }
    }

    // cache key built from the rounded progress of the start point, end point and color animations
    public final int computeCacheHash() {
        float startProgress = this.startPointAnimation.progress;
        int steps = this.cacheSteps;
        // Each progress is multiplied by cacheSteps and rounded, e.g. with 20 steps, progress 0.5
        // becomes 10, 0.25 becomes 5 and 0 stays 0; the hash is then 527*10, times 31*5, which
        // gives 816850, and the color factor is skipped.
        int startSteps = Math.round(startProgress * steps);
        int endSteps = Math.round(this.endPointAnimation.progress * steps);
        int colorSteps = Math.round(this.colorAnimation.progress * steps);
        int hash = 17;
        // Zero steps are skipped rather than multiplied, so a zero does not collapse the whole
        // product; with all three at zero the key stays 17.
        if (startSteps != 0) {
            hash = 527 * startSteps;
        }
        if (endSteps != 0) {
            hash = hash * 31 * endSteps;
        }
        if (colorSteps != 0) {
            return hash * 31 * colorSteps;
        }
        return hash;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        Shader shader;
        if (this.hidden) {
            return;
        }
        Path path = this.path;
        // The path is rebuilt on every draw from the current contents, each transformed by the
        // matrix.
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(this.bounds, false);
        int type = this.gradientType;
        KeyframeAnimation colors = this.colorAnimation;
        KeyframeAnimation endPoint = this.endPointAnimation;
        KeyframeAnimation startPoint = this.startPointAnimation;
        // gradientType 1 selects a linear gradient; any other value selects a radial one.
        if (type == 1) {
            long cacheKey = computeCacheHash();
            LongSparseCache linearCache = this.cachedLinearGradients;
            // A miss returns the supplied default of null, which triggers building a new shader
            // and storing it under the same key.
            shader = (LinearGradient) linearCache.get(null, cacheKey);
            if (shader == null) {
                PointF start = (PointF) startPoint.getValue();
                PointF end = (PointF) endPoint.getValue();
                ColorRamp colorRamp = (ColorRamp) colors.getValue();
                // The ramp keys give the color stop positions, and CLAMP extends the end colors
                // beyond the start and end points.
                shader = new LinearGradient(start.x, start.y, end.x, end.y, resolveColors(colorRamp.values), colorRamp.keys, Shader.TileMode.CLAMP);
                linearCache.put(shader, cacheKey);
            }
        } else {
            long cacheKey = computeCacheHash();
            LongSparseCache radialCache = this.cachedRadialGradients;
            shader = (RadialGradient) radialCache.get(null, cacheKey);
            if (shader == null) {
                PointF start = (PointF) startPoint.getValue();
                PointF end = (PointF) endPoint.getValue();
                ColorRamp colorRamp = (ColorRamp) colors.getValue();
                int[] resolvedColors = resolveColors(colorRamp.values);
                float[] positions = colorRamp.keys;
                float centerX = start.x;
                float centerY = start.y;
                // The start point is the center and the distance to the end point is the radius,
                // e.g. start (0,0) and end (3,4) give a radius of 5.
                float radius = (float) Math.hypot(end.x - centerX, end.y - centerY);
                // RadialGradient throws IllegalArgumentException for a radius that is not
                // positive, so equal points fall back to a tiny radius.
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(centerX, centerY, radius, resolvedColors, positions, Shader.TileMode.CLAMP);
                radialCache.put(shader, cacheKey);
            }
        }
        // The gradient points are in untransformed shape coordinates, so the shader receives the
        // same matrix the paths were drawn with; this is set on every draw because a cached shader
        // may be reused under a different matrix.
        shader.setLocalMatrix(matrix);
        Paint paint = this.paint;
        paint.setShader(shader);
        ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        KeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float floatValue = ((Float) blur.getValue()).floatValue();
            // A blur of 0 removes the mask filter; an unchanged nonzero value keeps the existing
            // filter.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != this.blurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.blurRadius = floatValue;
        }
        DropShadowAnimation dropShadow = this.dropShadowAnimation;
        if (dropShadow != null) {
            dropShadow.applyTo(paint);
        }
        // The opacity percentage scales parentAlpha, e.g. parentAlpha 255 and opacity 50 give
        // 255/255*50/100*255 = 127.5, which is truncated to 127.
        int alpha = (int) (parentAlpha / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
        PointF origin = DrawUtils.ORIGIN;
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        // This shares the path field with draw; both rebuild it before use, so neither depends on
        // what the other left there.
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(outBounds, false);
        // The bounds grow by one unit on each side, e.g. left 0 and right 10 become -1 and 11.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        DrawUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void onValueChanged() {
        // Every update from a registered animation triggers a redraw of the host drawable.
        this.drawable.invalidateSelf();
    }

    public final int[] resolveColors(int[] colors) {
        ValueCallbackAnimation override = this.strokeColorFilterAnimation;
        if (override != null) {
            Integer[] overrideColors = (Integer[]) override.getValue();
            int i = 0;
            // When the lengths match, the override colors are written into the passed array in
            // place, which changes the ramp's own values; otherwise a new array of the override
            // length is returned.
            if (colors.length == overrideColors.length) {
                while (i < colors.length) {
                    colors[i] = overrideColors[i].intValue();
                    i++;
                }
            } else {
                colors = new int[overrideColors.length];
                while (i < overrideColors.length) {
                    colors[i] = overrideColors[i].intValue();
                    i++;
                }
            }
        }
        return colors;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only PathContent items from contentsAfter are kept, and contentsBefore is ignored; items
        // are appended without clearing earlier ones.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content item = (Content) contentsAfter.get(i);
            if (item instanceof PathContent) {
                this.contents.add((PathContent) item);
            }
        }
    }
}
