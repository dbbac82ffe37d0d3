package com.obmelia.ai.wallpapers;

/**
 * Supplies an animation's value for a frame: the fixed value unless convert is overridden.
 */
public class ValueCallback {
    public final int kind;
    public final PointState frameInfo = new PointState();
    public Object value;

    public ValueCallback(int kind) {
        this.kind = kind;
    }

    public Object convert(PointState state) {
        return value;
    }

    /** Fills frameInfo (frames, values, linear and interpolated keyframe progress, overall progress), then converts it. */
    public final Object evaluate(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        frameInfo.x = startFrame;
        frameInfo.y = endFrame;
        frameInfo.fromValue = startValue;
        frameInfo.toValue = endValue;
        frameInfo.dx = linearProgress;
        frameInfo.dy = interpolatedProgress;
        frameInfo.scale = overallProgress;
        return convert(frameInfo);
    }
}
