package com.obmelia.ai.wallpapers;

/**
 * The reload after a pull to refresh, by kind: 5 the free list (FreeWallpaperListFragment), 6 the
 * recent list (RecentWallpaperListFragment); each loads the page its fragment is on.
 */
public final class PageLoadTask implements Runnable {
    public final Object fragment;
    public final int kind;

    public PageLoadTask(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((FreeWallpaperListFragment) fragment).loadFromNetwork();
        } else {
            ((RecentWallpaperListFragment) fragment).loadFromNetwork();
        }
    }
}
