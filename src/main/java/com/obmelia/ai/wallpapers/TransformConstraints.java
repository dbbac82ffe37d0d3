/*
 * Holds fourteen public transform values of one view, and copyFrom lets one state take over
 * another's transform as a whole set.
 */
package com.obmelia.ai.wallpapers;

/**
 * A view's transform (rotation, scale, translation) in a ConstraintState.
 */
public final class TransformConstraints {
    public boolean a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public int i;
    public float j;
    public float k;
    public float l;
    public boolean m;
    public float n;

    /** Copies every value from other. */
    public void copyFrom(TransformConstraints other) {
        // Each field is assigned one by one, so other must not be null, and a field added to the
        // class stays at its old value unless it is copied here too.
        a = other.a;
        b = other.b;
        c = other.c;
        d = other.d;
        e = other.e;
        f = other.f;
        g = other.g;
        h = other.h;
        i = other.i;
        j = other.j;
        k = other.k;
        l = other.l;
        m = other.m;
        n = other.n;
    }
}
