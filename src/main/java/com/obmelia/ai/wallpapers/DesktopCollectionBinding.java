/*
 * Holds the views of the desktop tab layout. The constructor takes every view of that layout plus
 * a type number but keeps only some of them, each stored under two field names. Code using either
 * naming set starts out reading the same view object.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.helper.CollapsibleToolbar;

/**
 * Views of frag_more, the desktop tab (MoreFragment). DeskCategoriesCallback names some of them
 * differently; both names hold the same view.
 */
public final class DesktopCollectionBinding {
    public View rootView;
    public CoordinatorLayout coordinatorLayout;
    public CollapsibleToolbar motionLayout;
    public ImageView navIcon;
    public LottieAnimationView proAppbar;
    public ImageView searchButton;
    /**
     * Both names start as the same RecyclerView. The fields are not final, so reassigning one name
     * later leaves the other on the old view.
     */
    public RecyclerView recyclerView, contentView;
    public LottieAnimationView noNetwork, offlineView;
    public LottieAnimationView notFound, emptyView;
    public LottieAnimationView loadingIc, loadingView;
    public MaterialTextView viewCount, countText;
    public SwipeRefreshLayout swipeRefreshLayout, refreshLayout;

    /**
     * The appbarlayout, background, giftBox and type arguments go into no field, so they cannot be
     * reached through this object.
     */
    public DesktopCollectionBinding(CoordinatorLayout rootView, AppBarLayout appbarlayout, ShapeableImageView background,
            CoordinatorLayout coordinatorLayout, LottieAnimationView giftBox, LottieAnimationView loadingIc,
            CollapsibleToolbar motionLayout, ImageView navIcon, LottieAnimationView noNetwork,
            LottieAnimationView notFound, LottieAnimationView proAppbar, RecyclerView recyclerView,
            ImageView searchButton, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView viewCount, int type) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.motionLayout = motionLayout;
        this.navIcon = navIcon;
        this.proAppbar = proAppbar;
        this.searchButton = searchButton;
        // The chained assignment gives both aliases the one argument object. The same pattern
        // repeats for the next five pairs.
        this.recyclerView = this.contentView = recyclerView;
        this.noNetwork = this.offlineView = noNetwork;
        this.notFound = this.emptyView = notFound;
        this.loadingIc = this.loadingView = loadingIc;
        this.viewCount = this.countText = viewCount;
        this.swipeRefreshLayout = this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the CoordinatorLayout passed as rootView, which is the view to attach to the screen.
     */
    public View getRoot() {
        return rootView;
    }
}
