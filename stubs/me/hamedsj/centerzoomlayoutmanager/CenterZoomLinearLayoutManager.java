// Replacement for CenterZoomLinearLayoutManager (me.hamedsj.centerzoomlayoutmanager), which is served only from
// JitPack: a LinearLayoutManager that shows the child nearest the centre at full size and the others smaller.
package me.hamedsj.centerzoomlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A child at the centre keeps its size; one percentDiffFromCenter of the list's length or more away
 * from it is shrunk by minScale (0.1 = to 90 %); in between, in proportion.
 */
public class CenterZoomLinearLayoutManager extends LinearLayoutManager {
    private float percentDiffFromCenter = 0.8f;
    private float minScale = 0.1f;

    public CenterZoomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPercentDiffFromCenter(float percentDiffFromCenter) {
        this.percentDiffFromCenter = percentDiffFromCenter;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float length = horizontal ? getWidth() : getHeight();
        float reach = percentDiffFromCenter * length;
        if (reach <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = Math.min(1f, Math.abs(length / 2f - childCenter) / reach);
            float scale = 1f - minScale * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
