package com.obmelia.ai.wallpapers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Paging of a desktop collection's wallpaper page (DesktopRecentWallpapersFragment): when the list is
 * scrolled down to its last row and no page is loading, the next page is asked for (fetchWithAuth,
 * with the user's token for a premium collection). The fragment stops loading once its list has
 * grown past the count it had when the page was asked for; an empty last page leaves it loading,
 * which ends the paging.
 */
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final DesktopRecentWallpapersFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;
    public final GridAdapter adapter;
    public final int mode;

    public EndlessScrollListener(DesktopRecentWallpapersFragment fragment, StaggeredGridLayoutManager layoutManager, GridAdapter adapter, int mode) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        fragment.currentItems = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPositions(null)[0];
        if (fragment.loading && total > fragment.totalItems) {
            fragment.loading = false;
        }
        if (!fragment.loading && fragment.currentItems + firstVisible >= total) {
            fragment.loading = true;
            fragment.totalItems = total;
            DesktopRecentWallpapersFragment.fetchWithAuth(fragment, adapter,
                    fragment.featuredFlag.equals("1") ? fragment.wallpaperHelper.getUsername() : "");
        }
    }
}
