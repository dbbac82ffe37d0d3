package com.obmelia.ai.wallpapers;

/**
 * Animation properties a value callback can be added for. They are compared by identity, so each
 * is its own object.
 */
public final class AnimProperty {
    public static final Integer OPACITY = Integer.valueOf(1001);
    public static final Integer COLOR_FILTER = Integer.valueOf(1002);
    public static final Integer GRADIENT_COLOR = Integer.valueOf(1003);
    public static final Integer BLUR_RADIUS = Integer.valueOf(1004);
    public static final Integer DROP_SHADOW_COLOR = Integer.valueOf(1005);
    public static final Integer DROP_SHADOW_OPACITY = Integer.valueOf(1006);
    public static final Integer DROP_SHADOW_DIRECTION = Integer.valueOf(1007);
    public static final Integer DROP_SHADOW_DISTANCE = Integer.valueOf(1008);
    public static final Integer DROP_SHADOW_RADIUS = Integer.valueOf(1009);
}
