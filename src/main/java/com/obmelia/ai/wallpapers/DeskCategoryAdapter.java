/*
 * Binds a list of DeskCategory objects to inflated desk_collection_item rows. Each bind copies the
 * category's values onto the holder and sets the visible text and image. The tap listener is then
 * built around that holder.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the desktop tab: one DeskCategory each, with its first preview image, name, tagline and
 * wallpaper count. A tap opens the collection (ClickListener case 8).
 */
public final class DeskCategoryAdapter extends RecyclerView.Adapter<DesktopCollectionItem> {
    /**
     * Must be set before the adapter is attached, because getItemCount dereferences it.
     */
    public List items;
    /**
     * Used for inflation and for Glide, and copied into each holder.
     */
    public Context context;

    @Override
    public DesktopCollectionItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DesktopCollectionItem(LayoutInflater.from(context).inflate(R.layout.desk_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DesktopCollectionItem holder, int position) {
        // Holders are reused, so every field is overwritten on each bind.
        DeskCategory category = (DeskCategory) items.get(position);
        holder.context = context;
        holder.collectionId = category.id;
        holder.featured = category.featured;
        holder.isPaid = category.paid;
        holder.collectionName = category.name;
        holder.urls = category.previews;
        holder.tagline = category.tagline;
        holder.deskUrl = category.url;
        holder.deskCount = category.wallpaperCount;
        holder.nameText.setText(category.name);
        holder.taglineText.setText(category.tagline);
        // The count is shown with a plus sign, so 40 is shown as "40+".
        holder.countText.setText(category.wallpaperCount + "+");
        // Only the first preview is loaded, so an empty previews list throws
        // IndexOutOfBoundsException here.
        Glide.with(context).load((String) category.previews.get(0)).into(holder.preview);
        // A fresh listener is made on each bind, holding the holder so a tap reads the values just
        // copied.
        holder.itemView.setOnClickListener(new ClickListener(holder, 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
