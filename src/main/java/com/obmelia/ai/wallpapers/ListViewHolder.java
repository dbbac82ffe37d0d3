package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder of the app's lists, with the row's position for its click listeners.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public ListViewHolder(View view) {
        super(view);
    }

    /** The row's position in the adapter's list. */
    public final int adapterPosition() {
        return getBindingAdapterPosition();
    }
}
