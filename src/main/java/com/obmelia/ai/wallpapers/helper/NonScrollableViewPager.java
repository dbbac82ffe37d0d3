package com.obmelia.ai.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so a screen can keep it on one page while pages
 * are still changed from code (setCurrentItem).
 */
public class NonScrollableViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public NonScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }
}
