package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The desktop wallpaper grid: one WallpaperItem per row, its thumbnail and a premium badge (none
 * for a free wallpaper, ic_premium_ic when unlocked, ic_premium when locked). A tap opens the
 * wallpaper, or the collection's premium screen when it is locked (WallpaperClickListener kind 2),
 * which is handed the collection's url list, tagline and count.
 */
public final class GridAdapter extends RecyclerView.Adapter<DesktopWallpaperHolder> {
    public final Context context;
    public final List items;
    public final String urlList;
    public final String deskTagline;
    public final String deskCount;

    public GridAdapter(Context context, List items, String urlList, String deskTagline, String deskCount) {
        this.context = context;
        this.items = items;
        this.urlList = urlList;
        this.deskTagline = deskTagline;
        this.deskCount = deskCount;
    }

    @Override
    public DesktopWallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DesktopWallpaperHolder holder = new DesktopWallpaperHolder(LayoutInflater.from(context).inflate(R.layout.desktop_wallpaper_item, parent, false));
        holder.itemView.setOnClickListener(new WallpaperClickListener(2, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(DesktopWallpaperHolder holder, int position) {
        WallpaperItem item = (WallpaperItem) items.get(position);
        if ("0".equals(item.featured)) {
            holder.featuredBadge.setVisibility(View.GONE);
        } else {
            holder.featuredBadge.setVisibility(View.VISIBLE);
            holder.featuredBadge.setImageResource(item.url != null ? R.drawable.ic_premium_ic : R.drawable.ic_premium);
        }
        Glide.with(context).load(item.thumbUrl).into(holder.thumbView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows items added to the list since the last refresh. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
