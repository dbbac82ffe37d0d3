package com.obmelia.ai.wallpapers;

/**
 * A view's visibility and alpha settings in a ConstraintState.
 */
public final class PropertySetConstraints {
    public boolean a;
    public int b;
    public int c;
    public float d;
    public float e;
}
