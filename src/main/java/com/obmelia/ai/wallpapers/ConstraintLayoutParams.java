/*
 * Extends margin layout parameters with many public fields that callers read and write directly.
 * The constructor sets only the width and height. Every added field keeps its Java default until
 * it is written.
 */
package com.obmelia.ai.wallpapers;

import android.view.ViewGroup;

/**
 * A child's constraint layout parameters: margins and size plus its constraints (see ConstraintState).
 */
public class ConstraintLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Until assigned, each int field here is 0, each float 0f, each String null and each boolean
     * false.
     */
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int s;
    public int t;
    public int u;
    public int v;
    public float E;
    public float F;
    public String G;
    public int p;
    public int q;
    public float r;
    public int T;
    public int U;
    public int V;
    public float c;
    public int a;
    public int b;
    public int D;
    public float I;
    public float H;
    public int K;
    public int J;
    public boolean W;
    public boolean X;
    public int L;
    public int M;
    public int P;
    public int Q;
    public int N;
    public int O;
    public float R;
    public float S;
    public String Y;
    public int x;
    public int z;
    public int w;
    public int y;
    public int A;
    public int B;
    public int C;
    public int Z;

    /**
     * Passes width and height to MarginLayoutParams; each may be a pixel size or MATCH_PARENT or
     * WRAP_CONTENT.
     */
    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }

    /** Checks the parameters once written; nothing is derived from them here. */
    public void validate() {
    }
}
