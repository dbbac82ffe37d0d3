/*
 * Records the left and top of an item's view. The no-argument constructor presets left to 2500,
 * while the int constructor leaves both at zero.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

public final class ViewBounds {
    public int left;
    public int top;

    public ViewBounds() {
        left = 2500;
    }

    public void capture(ItemViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        // Right and bottom are read but not kept.
        view.getRight();
        view.getBottom();
    }

    public ViewBounds(int ignored) {}
}
