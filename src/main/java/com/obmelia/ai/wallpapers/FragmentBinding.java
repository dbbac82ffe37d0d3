package com.obmelia.ai.wallpapers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the list page layout "fragment" (CategoryFreeWallpapersFragment, DesktopRandomWallpapersFragment and the
 * desktop sample page): a refreshable list with loading, offline and empty states. The callers
 * name some views in more than one way; each name holds the same view.
 */
public final class FragmentBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefresh, swipeRefreshLayout;
    public final RecyclerView recyclerView, listView, contentView;
    public final LottieAnimationView loadingView, progressView, parseErrorView;
    public final LottieAnimationView offlineView, noInternetView;
    public final LottieAnimationView emptyView, errorView;

    private FragmentBinding(View root) {
        this.root = root;
        this.swipeRefresh = this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        this.recyclerView = this.listView = this.contentView = root.findViewById(R.id.recycler_view);
        this.loadingView = this.progressView = this.parseErrorView = root.findViewById(R.id.loading_view);
        this.offlineView = this.noInternetView = root.findViewById(R.id.offline_view);
        this.emptyView = this.errorView = root.findViewById(R.id.empty_view);
    }

    public static FragmentBinding inflate(LayoutInflater inflater) {
        return new FragmentBinding(inflater.inflate(R.layout.fragment, null, false));
    }
}
