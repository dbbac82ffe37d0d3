/*
 * Margin layout parameters extended with a column span, expanded flag, index and weight; each
 * constructor only forwards to the matching MarginLayoutParams constructor, so the added fields
 * start at 0, false, 0 and 0.0.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {
    public int columnSpan;
    public boolean expanded;
    public int index;
    public float weight;

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
