/*
 * Builds five keyframe animations (colour, opacity, direction, distance and radius) from a layer's
 * drop shadow effect and registers each one with the layer and the listener. applyTo reads their
 * current values to set a shadow layer on a paint.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Color;
import android.graphics.Paint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Animates a layer's drop shadow and applies it to a paint.
 */
public class DropShadowAnimation {
    public final KeyframeAnimation color;
    public final KeyframeAnimation opacity;
    public final KeyframeAnimation direction;
    public final KeyframeAnimation distance;
    public final KeyframeAnimation radius;

    public DropShadowAnimation(BaseKeyframeAnimation.AnimationListener listener, RenderLayer layer, RenderLayer.DropShadowEffect effect) {
        color = add(effect.color.createAnimation(), listener, layer);
        opacity = add(effect.opacity.createAnimation(), listener, layer);
        direction = add(effect.direction.createAnimation(), listener, layer);
        distance = add(effect.distance.createAnimation(), listener, layer);
        radius = add(effect.radius.createAnimation(), listener, layer);
    }

    /**
     * The listener is told of each update, and the layer advances the animation; the animation is
     * returned for the field.
     */
    private static KeyframeAnimation add(KeyframeAnimation animation, BaseKeyframeAnimation.AnimationListener listener, RenderLayer layer) {
        animation.addUpdateListener(listener);
        layer.addAnimation(animation);
        return animation;
    }

    public void setOpacityCallback(ValueCallback callback) {
        opacity.setValueCallback(callback);
    }

    /** Sets the shadow: direction in degrees, opacity 0 to 255 over the base colour. */
    public void applyTo(Paint paint) {
        // For example, direction 90 and distance 10 give x = sin(90°)·10 = 10 and y = cos(270°)·10
        // ≈ 0, a shadow to the right. Direction 0 gives x = 0 and y = cos(180°)·10 = −10, a shadow
        // straight up.
        double angle = Math.toRadians(((Float) direction.getValue()).floatValue());
        float shadowDistance = ((Float) distance.getValue()).floatValue();
        float x = (float) Math.sin(angle) * shadowDistance;
        float y = (float) Math.cos(angle + Math.PI) * shadowDistance;
        int baseColor = ((Integer) color.getValue()).intValue();
        // The rounded opacity replaces the base colour's own alpha.
        int alpha = Math.round(((Float) opacity.getValue()).floatValue());
        int shadowColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        paint.setShadowLayer(((Float) radius.getValue()).floatValue(), x, y, shadowColor);
    }
}
