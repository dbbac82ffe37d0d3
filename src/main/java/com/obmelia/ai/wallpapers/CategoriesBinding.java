/*
 * Inflates the frag_categories layout and looks up each of its views by id once, keeping them in
 * final fields so callers reach them without repeated lookups. The constructor is private, so the
 * static inflate method is the only way to build one, and the caller must add root to a container
 * itself. A field holds null when the layout has no view with its id, since findViewById returns
 * null then.
 */
package com.obmelia.ai.wallpapers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.helper.CollapsibleToolbar;

/**
 * Views of frag_categories, the collections tab (NavigationHost).
 */
public final class CategoriesBinding {
    public final CoordinatorLayout root;
    public final CollapsibleToolbar toolbar;
    public final ImageView navIcon;
    public final LottieAnimationView proButton;
    public final ImageView searchButton;
    public final LottieAnimationView giftAnimation;
    public final MaterialTextView countText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView contentView;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView noInternetAnimation;
    public final LottieAnimationView emptyAnimation;

    private CategoriesBinding(CoordinatorLayout root) {
        this.root = root;
        // The generic findViewById casts each result to its field's type, so a view of another
        // class under that id throws ClassCastException here.
        this.toolbar = root.findViewById(R.id.motionLayout);
        this.navIcon = root.findViewById(R.id.nav_icon1);
        this.proButton = root.findViewById(R.id.pro_appbar);
        this.searchButton = root.findViewById(R.id.search_wall_appbarsd);
        this.giftAnimation = root.findViewById(R.id.gift_box);
        this.countText = root.findViewById(R.id.viewCount);
        this.swipeRefresh = root.findViewById(R.id.swiperefreshlayout);
        this.contentView = root.findViewById(R.id.recyclerView);
        this.loadingAnimation = root.findViewById(R.id.loading_ic);
        this.noInternetAnimation = root.findViewById(R.id.no_network);
        this.emptyAnimation = root.findViewById(R.id.not_found);
    }

    public static CategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the tree unattached while parent still supplies layout parameters;
        // a root that is not a CoordinatorLayout throws ClassCastException.
        return new CategoriesBinding((CoordinatorLayout) inflater.inflate(R.layout.frag_categories, parent, false));
    }
}
