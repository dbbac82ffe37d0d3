package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item's holder; its itemView is the row view.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
