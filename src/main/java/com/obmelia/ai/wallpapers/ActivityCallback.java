/*
 * One object serves as the request's success and error listener and as the swipe layout's refresh
 * listener, and each of these works on the fields of the ActivityFavorite it holds. Both outcomes
 * hide the progress bar and loading animation and stop the refresh spinner, so the screen leaves
 * its loading state either way.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.ActivityFavorite;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The favourites screen's list: the answer fills the grid ("Wallpaper" items; an empty list
 * answers {"status":"ok","count":0}), a failure shows no_int, and a pull to refresh asks again.
 */
public final class ActivityCallback implements ResultCallback, RequestListener, SwipeRefreshLayout.OnRefreshListener {
    public final ActivityFavorite activity;

    public ActivityCallback(ActivityFavorite activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        // Cleared first so that each answer, including one after a refresh, replaces the list
        // instead of adding to it.
        activity.favorites.clear();
        try {
            // On a JSON error the stack trace is printed and the grid is still rebuilt from
            // whatever the list holds.
            WallpaperListListener.addWallpapers((JSONObject) value, activity.favorites);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.noInternetAnimation.setVisibility(View.GONE);
        activity.swipeRefreshLayout.setRefreshing(false);
        ActivityFavorite.setupGrid(activity, activity.favorites);
    }

    @Override
    public final void onError(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.noInternetAnimation.setVisibility(View.VISIBLE);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onRefresh() {
        // Hidden before the new request is sent; onError shows it again if that request also
        // fails.
        activity.noInternetAnimation.setVisibility(View.GONE);
        activity.fetchFavorites(activity.prefManager.getUsername());
    }
}
