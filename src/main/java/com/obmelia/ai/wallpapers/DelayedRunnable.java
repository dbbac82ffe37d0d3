package com.obmelia.ai.wallpapers;

import java.util.Map;

/**
 * A Runnable whose work is picked by kind; fragment, adapter and payload are what that case needs.
 * Case 9: the next page of DesktopRandomWallpapersFragment (/desk-categories/Randomwalls), payload being the
 * request headers; the reply goes to DesktopWallpapersCallback.
 * Case 1: the next page of CategoryWallpapersFragment (/primwallpaper), payload being the request
 * headers; the reply goes to WallpaperLoadListener.
 * Case 0: hands a received message's payload (payload) to its MessageCallback (adapter).
 * Case 6: delivers the parsed response (adapter) of a queued request (fragment): the request is
 * marked done, then the follow-up task in payload, if any, runs.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object adapter;
    public final Object payload;

    public DelayedRunnable(int kind, Object fragment, Object adapter, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
        this.payload = payload;
    }

    public DelayedRunnable(Object fragment, Object adapter, Object payload, int kind) {
        this(kind, fragment, adapter, payload);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((MessageCallback) adapter).onMessage(payload);
                return;
            case 6:
                ((QueuedRequest) fragment).addMarker("done");
                if (payload != null) {
                    ((ActionTask) payload).run();
                }
                return;
            case 1:
                CategoryWallpapersFragment categoryFragment = (CategoryWallpapersFragment) fragment;
                categoryFragment.currentPage++;
                categoryFragment.requestUrl = ApiConfig.baseUrl + "/primwallpaper?cat_id=" + categoryFragment.categoryId + "&page=" + categoryFragment.currentPage;
                categoryFragment.wallpaperRequest = new AuthenticatedGetRequest(this, 0, categoryFragment.requestUrl, null, new WallpaperLoadListener(this), new WallpaperLoadListener(this), (Map<String, String>) payload, 5);
                DynamicHolder.getInstance(categoryFragment.getActivity()).submitRequest(categoryFragment.wallpaperRequest);
                return;
            case 9:
                DesktopRandomWallpapersFragment fragment5 = (DesktopRandomWallpapersFragment) fragment;
                fragment5.page++;
                fragment5.url = ApiConfig.BASE_URL + "/desk-categories/Randomwalls?featured=" + fragment5.featured + "&desk_cat_id=" + fragment5.categoryId + "&page=" + fragment5.page;
                fragment5.request = new AuthenticatedGetRequest(this, 0, fragment5.url, null, new DesktopWallpapersCallback(this), new DesktopWallpapersCallback(this), (Map<String, String>) payload, 6);
                DynamicHolder.getInstance(fragment5.getActivity()).submitRequest(fragment5.request);
                return;
        }
    }
}
