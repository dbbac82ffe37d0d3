package com.obmelia.ai.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself like a marquee while it is on screen: scrollSpeed pixels every
 * scrollDelay milliseconds, along whichever axis its layout manager scrolls.
 */
public class MarqueeRecyclerView extends RecyclerView {
    public int scrollSpeed;
    public long scrollDelay;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            scrollBy(scrollSpeed, scrollSpeed);
            postDelayed(this, scrollDelay);
        }
    };

    public MarqueeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(scroller, scrollDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }
}
