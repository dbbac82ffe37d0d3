/*
 * Feeds a RecyclerView an endless-looking run of image views, each bound to the resource id found
 * at its position modulo the length of images.
 */
package com.obmelia.ai.wallpapers;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The login screen's welcome strip: the images in turn, over and over, so the marquee never runs
 * out of items.
 */
public final class WelcomeAdapter extends RecyclerView.Adapter<WelcomeAdapter.Holder> {
    /**
     * Drawable resource ids, set before the list binds; it must hold at least one, since binding
     * takes the position modulo its length.
     */
    public int[] images;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setAdjustViewBounds(true);
        return new Holder(view);
    }

    /**
     * With three images, position 7 shows images[1], because 7 % 3 is 1.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position % images.length]);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
