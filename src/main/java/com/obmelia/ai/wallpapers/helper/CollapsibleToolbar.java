package com.obmelia.ai.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A tab header that sits in an AppBarLayout and follows its collapse: the app bar's scroll offset
 * drives the MotionLayout from its start state (expanded) to its end state (collapsed).
 */
public class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {

    public CollapsibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        setProgress(range == 0 ? 0f : -verticalOffset / (float) range);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(this);
        }
    }
}
