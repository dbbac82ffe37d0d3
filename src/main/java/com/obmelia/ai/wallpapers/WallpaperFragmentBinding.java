/*
 * Inflates the wallpaper list layout and looks up each view once, storing it under every alias
 * field so each caller can use its own name. The aliases are assigned in chained statements, so
 * loadingView, progressView, progressBar, footerView and errorLayout are one object, and changing
 * the visibility through one name changes it for all.
 */
package com.obmelia.ai.wallpapers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the wallpaper list layout "fragment_wallpapers": a refreshable grid with loading,
 * offline, empty and error states. The callers name some views in more than one way; each name
 * holds the same view.
 */
public final class WallpaperFragmentBinding {
    public final View root, mainLayout;
    public final SwipeRefreshLayout swipeRefresh, swipeRefreshLayout;
    public final RecyclerView recyclerView, contentView;
    public final View loadingView, progressView, progressBar, footerView, errorLayout;
    public final View offlineView, noInternetLayout, noConnectionView, offlineLayout;
    public final View emptyView, emptyLayout;
    public final View errorView, failureLayout;

    /**
     * An id missing from the layout leaves all of its alias fields null, because nothing is
     * checked here.
     */
    private WallpaperFragmentBinding(View root) {
        this.root = this.mainLayout = root;
        this.swipeRefresh = this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        this.recyclerView = this.contentView = root.findViewById(R.id.recycler_view);
        // errorLayout holds loading_view, not error_view, so showing or hiding it affects the
        // loading view.
        this.loadingView = this.progressView = this.progressBar = this.footerView = this.errorLayout = root.findViewById(R.id.loading_view);
        this.offlineView = this.noInternetLayout = this.noConnectionView = this.offlineLayout = root.findViewById(R.id.offline_view);
        this.emptyView = this.emptyLayout = root.findViewById(R.id.empty_view);
        this.errorView = this.failureLayout = root.findViewById(R.id.error_view);
    }

    public static WallpaperFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null);
    }

    public static WallpaperFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add root to a parent itself.
        return new WallpaperFragmentBinding(inflater.inflate(R.layout.fragment_wallpapers, parent, false));
    }
}
