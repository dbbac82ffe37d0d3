/*
 * A scroll listener attached to one grid. It holds the fragment and adapter as untyped objects and
 * casts them by mode, so the mode must match the fragment's class or the cast throws. Each mode
 * guards its request with the fragment's loading flag, which is set before the request is made, so
 * a burst of scroll events at the bottom starts only one request.
 */
package com.obmelia.ai.wallpapers;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Paging of the wallpaper grids: when a grid is scrolled down to its end and its fragment is not
 * loading, the next page is asked for. The mode names the fragment: 0
 * CategoryFreeWallpapersFragment (PaginatedTask 9), 1 CategoryWallpapersFragment (DelayedRunnable
 * 1), 2 DesktopRandomWallpapersFragment (loadMoreDelayed), and the home lists: 4
 * AllWallpaperListFragment (PaginatedTask 11), 5 FreeWallpaperListFragment (PaginatedTask 10), 6
 * RecentWallpaperListFragment, 7 PremiumWallpaperListFragment, 8 FeaturedWallpaperListFragment
 * (WallpaperHolder). In modes 1 and 2 a fragment stops loading once its grid has grown past the
 * count it had when the page was asked for; an empty last page leaves it loading, which ends the
 * paging.
 */
public final class GridScrollListener extends RecyclerView.OnScrollListener {
    public final Object fragment;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * The adapter is passed on only in modes 1, 2 and the default branch; the other modes reach
     * their lists through the fragment.
     */
    public final Object adapter;
    public final int mode;

    public GridScrollListener(Object fragment, RecyclerView.LayoutManager layoutManager, Object adapter, int mode) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll that has hit the bottom goes on. Upward and zero-distance scrolls
        // (dy <= 0) return, and so do scrolls that still have room below.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        // This count is the grid's current size. Modes 1 and 2 compare it with the size they
        // remembered when they last asked for a page.
        int total = layoutManager.getItemCount();
        switch (mode) {
            case 0:
                CategoryFreeWallpapersFragment fragment3 = (CategoryFreeWallpapersFragment) fragment;
                if (!fragment3.isLoading) {
                    fragment3.isLoading = true;
                    // new Handler() binds to the calling thread's looper, the UI thread for scroll
                    // callbacks, so the task runs there after 1000 ms.
                    new Handler().postDelayed(new PaginatedTask(9, fragment3, null), 1000L);
                }
                return;
            case 1:
                CategoryWallpapersFragment categoryFragment = (CategoryWallpapersFragment) fragment;
                // Example: the size is 20 when a page is asked for. If the grid has grown to 40
                // when the user next hits the bottom, 40 > 20 clears the flag, and this same event
                // asks again and saves 40. If the page added nothing, the size stays 20 and the
                // flag stays set.
                if (categoryFragment.loading && total > categoryFragment.totalCount) {
                    categoryFragment.loading = false;
                }
                if (!categoryFragment.loading) {
                    categoryFragment.loading = true;
                    categoryFragment.totalCount = total;
                    HashMap<String, String> headers = new HashMap<>();
                    // The value from tokenStore.getUsername() is sent as the bearer token.
                    headers.put("Authorization", "Bearer " + categoryFragment.tokenStore.getUsername());
                    new Handler().postDelayed(new DelayedRunnable(1, categoryFragment, adapter, headers), 1000L);
                }
                return;
            case 2:
                DesktopRandomWallpapersFragment fragment5 = (DesktopRandomWallpapersFragment) fragment;
                if (fragment5.loading && total > fragment5.totalItemCount) {
                    fragment5.loading = false;
                }
                if (!fragment5.loading) {
                    fragment5.loading = true;
                    fragment5.totalItemCount = total;
                    // The third argument is the stored username only when featured is "1", and the
                    // empty string otherwise.
                    DesktopRandomWallpapersFragment.loadMoreDelayed(fragment5, (GridAdapter) adapter,
                            fragment5.featured.equals("1") ? fragment5.prefs.getUsername() : "");
                }
                return;
            case 4:
                AllWallpaperListFragment all = (AllWallpaperListFragment) fragment;
                if (!all.isLoading) {
                    all.isLoading = true;
                    new Handler().postDelayed(new PaginatedTask(11, all, null), 1000L);
                }
                return;
            case 5:
                FreeWallpaperListFragment free = (FreeWallpaperListFragment) fragment;
                if (!free.isLoading) {
                    free.isLoading = true;
                    new Handler().postDelayed(new PaginatedTask(10, free, null), 1000L);
                }
                return;
            case 6:
                RecentWallpaperListFragment feed = (RecentWallpaperListFragment) fragment;
                if (!feed.isLoading) {
                    feed.isLoading = true;
                    // The page number is raised before the load, so the load asks for the next
                    // page rather than the current one.
                    feed.page++;
                    feed.loadFromNetwork();
                }
                return;
            case 7:
                PremiumWallpaperListFragment premium = (PremiumWallpaperListFragment) fragment;
                if (!premium.isLoading) {
                    premium.isLoading = true;
                    premium.page++;
                    premium.loadWallpapers();
                }
                return;
            // The default branch takes mode 8, and also any unlisted mode such as 3, casting the
            // fragment to FeaturedWallpaperListFragment.
            default:
                FeaturedWallpaperListFragment featured = (FeaturedWallpaperListFragment) fragment;
                if (!featured.loadingFlag) {
                    featured.loadingFlag = true;
                    new Handler().postDelayed(new WallpaperHolder(featured, adapter), 1000L);
                }
        }
    }
}
