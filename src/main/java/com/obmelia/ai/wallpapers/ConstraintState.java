/*
 * Holds the constraint data for one view in four groups (property set, motion, layout, transform),
 * along with a custom-value map, a view id, a tag and an extra object. The constructor builds each
 * group and then writes its own starting values over the groups' fields. fillFromParams copies a
 * ConstraintLayoutParams into the layout group and records the view id. applyTo writes that same
 * layout group back onto a params object and then validates it. clone gives an independent copy of
 * the groups, so the copy's data can change without touching the source; the motion, transform and
 * property-set groups pass only through the constructor and clone.
 */
package com.obmelia.ai.wallpapers;

import java.util.HashMap;

public final class ConstraintState {
    public final PropertySetConstraints propertySet;
    public final MotionConstraints motion;
    public final LayoutConstraints layout;
    public final TransformConstraints transform;
    /**
     * Starts as an empty raw map; nothing in this class reads it or adds to it afterwards.
     */
    public HashMap customValues;

    /**
     * Written by fillFromParams from its int argument and copied by clone.
     */
    public int viewId;
    /**
     * Never assigned in this class, so it stays null unless set from outside.
     */
    public String tag;

    public ConstraintExtra extra;

    /**
     * Values set here overwrite whatever the PropertySetConstraints, MotionConstraints,
     * LayoutConstraints and TransformConstraints constructors assign. A field not listed keeps the
     * value its own class gives it.
     */
    public ConstraintState() {
        PropertySetConstraints propertySetState = new PropertySetConstraints();
        propertySetState.a = false;
        propertySetState.b = 0;
        propertySetState.c = 0;
        propertySetState.d = 1.0f;
        // NaN is unequal to every float, itself included, so code testing this field must use
        // Float.isNaN rather than ==.
        propertySetState.e = Float.NaN;
        this.propertySet = propertySetState;

        MotionConstraints motionState = new MotionConstraints();
        motionState.a = false;
        motionState.b = -1;
        motionState.c = 0;
        motionState.d = null;
        motionState.e = -1;
        motionState.f = 0;
        motionState.g = Float.NaN;
        motionState.h = Float.NaN;
        motionState.i = Float.NaN;
        motionState.j = -1;
        motionState.k = null;
        motionState.l = -3;
        motionState.m = -1;
        this.motion = motionState;

        // fillFromParams overwrites most of these, but a, b, h, g0, h0, i0 and o0 are never set
        // there, so they keep the values written here.
        LayoutConstraints layoutState = new LayoutConstraints();
        layoutState.a = false;
        layoutState.b = false;
        layoutState.e = -1;
        layoutState.f = -1;
        layoutState.g = -1.0f;
        layoutState.h = true;
        layoutState.i = -1;
        layoutState.j = -1;
        layoutState.k = -1;
        layoutState.l = -1;
        layoutState.m = -1;
        layoutState.n = -1;
        layoutState.o = -1;
        layoutState.p = -1;
        layoutState.q = -1;
        layoutState.r = -1;
        layoutState.s = -1;
        layoutState.t = -1;
        layoutState.u = -1;
        layoutState.v = -1;
        layoutState.w = -1;
        layoutState.x = 0.5f;
        layoutState.y = 0.5f;
        layoutState.z = null;
        layoutState.A = -1;
        layoutState.B = 0;
        layoutState.C = 0.0f;
        layoutState.D = -1;
        layoutState.E = -1;
        layoutState.F = -1;
        layoutState.G = 0;
        layoutState.H = 0;
        layoutState.I = 0;
        layoutState.J = 0;
        layoutState.K = 0;
        layoutState.L = 0;
        layoutState.M = 0;
        // N through T start at Integer.MIN_VALUE rather than -1 or 0, and fillFromParams replaces
        // them with params.w, x, y, z, A, B and C.
        layoutState.N = Integer.MIN_VALUE;
        layoutState.O = Integer.MIN_VALUE;
        layoutState.P = Integer.MIN_VALUE;
        layoutState.Q = Integer.MIN_VALUE;
        layoutState.R = Integer.MIN_VALUE;
        layoutState.S = Integer.MIN_VALUE;
        layoutState.T = Integer.MIN_VALUE;
        layoutState.U = -1.0f;
        layoutState.V = -1.0f;
        layoutState.W = 0;
        layoutState.X = 0;
        layoutState.Y = 0;
        layoutState.Z = 0;
        layoutState.a0 = 0;
        layoutState.b0 = 0;
        layoutState.c0 = 0;
        layoutState.d0 = 0;
        layoutState.e0 = 1.0f;
        layoutState.f0 = 1.0f;
        layoutState.g0 = -1;
        layoutState.h0 = 0;
        layoutState.i0 = -1;
        layoutState.m0 = false;
        layoutState.n0 = false;
        layoutState.o0 = true;
        layoutState.p0 = 0;
        this.layout = layoutState;

        // No method in this class reads or writes the transform group except clone, which copies
        // it through copyFrom.
        TransformConstraints transformState = new TransformConstraints();
        transformState.a = false;
        transformState.b = 0.0f;
        transformState.c = 0.0f;
        transformState.d = 0.0f;
        transformState.e = 1.0f;
        transformState.f = 1.0f;
        transformState.g = Float.NaN;
        transformState.h = Float.NaN;
        transformState.i = -1;
        transformState.j = 0.0f;
        transformState.k = 0.0f;
        transformState.l = 0.0f;
        transformState.m = false;
        transformState.n = 0.0f;
        this.transform = transformState;
        this.customValues = new HashMap();
    }

    /**
     * Reads the params fields directly, so a null params throws NullPointerException. Only
     * state.layout and state.viewId change; motion, transform and propertySet keep their values.
     * Field letters do not line up one to one: for example params.E goes to layout.x and
     * params.leftMargin goes to layout.G. A params with leftMargin 16 therefore leaves G at 16,
     * and applyTo later writes that 16 back to leftMargin.
     */
    public static void fillFromParams(ConstraintState state, int i, ConstraintLayoutParams params) {
        state.viewId = i;
        int value = params.e;
        LayoutConstraints layoutState = state.layout;
        layoutState.i = value;
        layoutState.j = params.f;
        layoutState.k = params.g;
        layoutState.l = params.h;
        layoutState.m = params.i;
        layoutState.n = params.j;
        layoutState.o = params.k;
        layoutState.p = params.l;
        layoutState.q = params.m;
        layoutState.r = params.n;
        layoutState.s = params.o;
        layoutState.t = params.s;
        layoutState.u = params.t;
        layoutState.v = params.u;
        layoutState.w = params.v;
        layoutState.x = params.E;
        layoutState.y = params.F;
        layoutState.z = params.G;
        layoutState.A = params.p;
        layoutState.B = params.q;
        layoutState.C = params.r;
        layoutState.D = params.T;
        layoutState.E = params.U;
        layoutState.F = params.V;
        layoutState.g = params.c;
        layoutState.e = params.a;
        layoutState.f = params.b;
        layoutState.c = params.width;
        layoutState.d = params.height;
        layoutState.G = params.leftMargin;
        layoutState.H = params.rightMargin;
        layoutState.I = params.topMargin;
        layoutState.J = params.bottomMargin;
        layoutState.M = params.D;
        layoutState.U = params.I;
        layoutState.V = params.H;
        layoutState.X = params.K;
        layoutState.W = params.J;
        layoutState.m0 = params.W;
        layoutState.n0 = params.X;
        layoutState.Y = params.L;
        layoutState.Z = params.M;
        layoutState.a0 = params.P;
        layoutState.b0 = params.Q;
        layoutState.c0 = params.N;
        layoutState.d0 = params.O;
        layoutState.e0 = params.R;
        layoutState.f0 = params.S;
        // Copied even when params.Y is null; applyTo only writes it back when it is non-null.
        layoutState.l0 = params.Y;
        layoutState.O = params.x;
        layoutState.Q = params.z;
        layoutState.N = params.w;
        layoutState.P = params.y;
        layoutState.S = params.A;
        layoutState.R = params.B;
        layoutState.T = params.C;
        layoutState.p0 = params.Z;
        // K and L come through the margin getters rather than fields, and applyTo passes them back
        // through the matching setters.
        layoutState.K = params.getMarginEnd();
        layoutState.L = params.getMarginStart();
    }

    /**
     * Mirrors fillFromParams field for field, so filling a state from params and then applying it
     * restores the same values on a params object.
     */
    public final void applyTo(ConstraintLayoutParams layoutParams) {
        LayoutConstraints layout = this.layout;
        layoutParams.e = layout.i;
        layoutParams.f = layout.j;
        layoutParams.g = layout.k;
        layoutParams.h = layout.l;
        layoutParams.i = layout.m;
        layoutParams.j = layout.n;
        layoutParams.k = layout.o;
        layoutParams.l = layout.p;
        layoutParams.m = layout.q;
        layoutParams.n = layout.r;
        layoutParams.o = layout.s;
        layoutParams.s = layout.t;
        layoutParams.t = layout.u;
        layoutParams.u = layout.v;
        layoutParams.v = layout.w;
        layoutParams.leftMargin = layout.G;
        layoutParams.rightMargin = layout.H;
        layoutParams.topMargin = layout.I;
        layoutParams.bottomMargin = layout.J;
        layoutParams.A = layout.S;
        layoutParams.B = layout.R;
        layoutParams.x = layout.O;
        layoutParams.z = layout.Q;
        layoutParams.E = layout.x;
        layoutParams.F = layout.y;
        layoutParams.p = layout.A;
        layoutParams.q = layout.B;
        layoutParams.r = layout.C;
        layoutParams.G = layout.z;
        layoutParams.T = layout.D;
        layoutParams.U = layout.E;
        layoutParams.I = layout.U;
        layoutParams.H = layout.V;
        layoutParams.K = layout.X;
        layoutParams.J = layout.W;
        layoutParams.W = layout.m0;
        layoutParams.X = layout.n0;
        layoutParams.L = layout.Y;
        layoutParams.M = layout.Z;
        layoutParams.P = layout.a0;
        layoutParams.Q = layout.b0;
        layoutParams.N = layout.c0;
        layoutParams.O = layout.d0;
        layoutParams.R = layout.e0;
        layoutParams.S = layout.f0;
        layoutParams.V = layout.F;
        layoutParams.c = layout.g;
        layoutParams.a = layout.e;
        layoutParams.b = layout.f;
        layoutParams.width = layout.c;
        layoutParams.height = layout.d;
        String str = layout.l0;
        // A null l0 leaves the existing layoutParams.Y in place instead of clearing it.
        if (str != null) {
            layoutParams.Y = str;
        }
        layoutParams.Z = layout.p0;
        // Start and end margins are set after left and right, and layoutParams.validate() runs
        // last, after every field is written.
        layoutParams.setMarginStart(layout.L);
        layoutParams.setMarginEnd(layout.K);
        layoutParams.validate();
    }

    /**
     * The layout, motion and transform groups are copied through their own copyFrom methods, and
     * propertySet is copied field by field. extra is shared by reference. tag and customValues are
     * not carried over, so the copy has a null tag and an empty map.
     */
    @Override
    public final ConstraintState clone() {
        ConstraintState state = new ConstraintState();
        state.layout.copyFrom(this.layout);
        state.motion.copyFrom(this.motion);
        PropertySetConstraints propertySetState = state.propertySet;
        PropertySetConstraints otherProperty = this.propertySet;
        propertySetState.a = otherProperty.a;
        propertySetState.b = otherProperty.b;
        propertySetState.d = otherProperty.d;
        propertySetState.e = otherProperty.e;
        propertySetState.c = otherProperty.c;
        state.transform.copyFrom(this.transform);
        state.viewId = this.viewId;
        state.extra = this.extra;
        return state;
    }
}
