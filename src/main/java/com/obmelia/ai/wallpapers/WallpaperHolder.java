package com.obmelia.ai.wallpapers;

import java.util.HashMap;

/**
 * A list screen (fragment or activity, under either name) with its adapter, for the replies of its
 * next pages. Run, it asks for the featured list's next page (FeaturedWallpaperListFragment,
 * /Allwallpaper?featured=1), answered by WallpaperLoadCallback, and lets the grid ask again.
 */
public final class WallpaperHolder implements Runnable {
    public final Object fragment, activity;
    public final Object adapter;

    public WallpaperHolder(Object host, Object adapter) {
        this.fragment = this.activity = host;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        FeaturedWallpaperListFragment featured = (FeaturedWallpaperListFragment) fragment;
        featured.currentPage++;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + featured.storage.getUsername());
        String url = ApiConfig.BASE_URL + "/Allwallpaper?featured=1&page=" + featured.currentPage;
        DynamicHolder.getInstance(featured.requireContext()).submitRequest(new AuthenticatedGetRequest(featured, 0, url, null,
                new WallpaperLoadCallback(this), new WallpaperLoadCallback(this), headers, 10));
        featured.loadingFlag = false;
    }
}
