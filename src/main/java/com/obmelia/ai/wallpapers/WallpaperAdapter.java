/*
 * Shows each URL in imageUrls as a 240 dp wide, full-height, center-cropped image loaded with
 * Glide. imageUrls must be set before the list is laid out, because counting and binding read it
 * directly.
 */
package com.obmelia.ai.wallpapers;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The desktop premium screen's preview carousel: one image per URL of the collection.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public ArrayList<String> imageUrls;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Converts 240 dp to pixels, so a density of 3.0 gives 720 px, with the fraction truncated
        // by the cast.
        int width = (int) (240 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        // Glide clears any earlier load into this recycled view before starting the new one.
        Glide.with(view).load(imageUrls.get(position)).into(view);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
