/*
 * Holds thirteen values in single-letter fields. copyFrom overwrites all of them from another
 * instance, so one instance can be made equal to another.
 */
package com.obmelia.ai.wallpapers;

/**
 * A view's motion settings in a ConstraintState.
 */
public final class MotionConstraints {
    public boolean a;
    public int b;
    public int c;
    public String d;
    public int e;
    public int f;
    public float g;
    public float h;
    public float i;
    public int j;
    public String k;
    public int l;
    public int m;

    /** Copies every value from other. */
    public void copyFrom(MotionConstraints other) {
        // This is plain field assignment, so the Strings d and k are shared by reference. Because
        // they are immutable, later reassignment on other cannot reach this copy.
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
    }
}
