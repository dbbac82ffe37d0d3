/*
 * Drives a fragment listing desk categories through three callbacks. onResult parses a JSON
 * response into DeskCategory objects, caches the raw JSON in the activity's private preferences
 * under "cached_data_dsk" and hands the list to showCategories. onRefresh shows the loading view,
 * empties the list, drops the cache and posts a delayed action after 300 ms. onError hides the
 * loading and empty views and then shows either the empty view or the offline view, depending on
 * connectivity. All three switch the same binding views between content, loading, empty and
 * offline.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeskCategoriesCallback implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public final MoreFragment fragment;

    public DeskCategoriesCallback(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // com.obmelia.ai.wallpapers.ResultCallback
    public final void onResult(Object obj) {
        JSONObject response = (JSONObject) obj;
        MoreFragment moreFragment = this.fragment;
        try {
            // Switches to the content view first, so later branches only need to reveal the empty
            // view.
            moreFragment.binding.contentView.setVisibility(View.VISIBLE);
            moreFragment.binding.offlineView.setVisibility(View.GONE);
            moreFragment.binding.emptyView.setVisibility(View.GONE);
            moreFragment.binding.loadingView.setVisibility(View.GONE);
            // Detects an empty result by matching text in the serialized response. It matches only
            // when "status" comes first in the serialized output, followed directly by "count"
            // with no spaces.
            if (String.valueOf(response).contains("{\"status\":\"ok\",\"count\":0")) {
                moreFragment.binding.emptyView.setVisibility(View.VISIBLE);
                moreFragment.binding.offlineView.setVisibility(View.GONE);
                return;
            }
            int count = response.getInt("count");
            moreFragment.categories = new ArrayList<>();
            // The label shows one less than the count, so a count of 25 reads "24+".
            moreFragment.binding.countText.setText((count - 1) + "+");
            JSONArray categoryArray = response.getJSONArray("Desk-Categories");
            int index = 0;
            // Reads exactly count entries. If the array is shorter, getJSONObject throws
            // JSONException, which the catch below only logs. The list is then left partly filled,
            // and showCategories is not called.
            while (index < count) {
                JSONObject item = categoryArray.getJSONObject(index);
                DeskCategory deskCategory = new DeskCategory();
                deskCategory.name = item.getString("desk_category_name");
                deskCategory.tagline = item.getString("desk_category_tagline");
                deskCategory.id = item.getInt("id");
                deskCategory.featured = item.getInt("is_featured");
                deskCategory.wallpaperCount = item.getInt("Desk-Wallpaper_count");
                // Preview URLs are packed into one string separated by CRLF, so "a.jpg\r\nb.jpg"
                // gives [a.jpg, b.jpg]. Arrays.asList returns a fixed-size list.
                deskCategory.previews = Arrays.asList(item.getString("desk_category_preview").split("\r\n"));
                deskCategory.paid = item.getBoolean("is_paid");
                // The URL is optional, so a missing key leaves the field at its default rather
                // than throwing.
                if (item.has("desk_category_url")) {
                    deskCategory.url = item.getString("desk_category_url");
                }
                moreFragment.categories.add(deskCategory);
                index++;
            }
            String json = response.toString();
            // requireActivity throws when the fragment is not attached, so caching is skipped in
            // that case, while the list is still shown.
            if (moreFragment.isAdded()) {
                SharedPreferences preferences = moreFragment.requireActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("cached_data_dsk", json);
                edit.apply();
            }
            moreFragment.showCategories(moreFragment.categories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.obmelia.ai.wallpapers.RefreshCallback
    public final void onRefresh() {
        MoreFragment moreFragment = this.fragment;
        moreFragment.binding.loadingView.setVisibility(View.VISIBLE);
        moreFragment.binding.offlineView.setVisibility(View.GONE);
        // Passes the current list to showCategories before clearing it. showCategories receives
        // the same list object that is then emptied.
        moreFragment.showCategories(moreFragment.categories);
        moreFragment.categories.clear();
        // new Handler() binds to the calling thread's looper. The action runs there 300 ms later.
        new Handler().postDelayed(new DelayedAction(this, 4), 300);
        SharedPreferences preferences = moreFragment.getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // Removes the cached JSON so it is not reused after the refresh.
        edit.remove("cached_data_dsk");
        edit.apply();
        // Stops the pull-to-refresh spinner at once. The loading view set above remains as the
        // visible indicator.
        moreFragment.binding.refreshLayout.setRefreshing(false);
        moreFragment.binding.contentView.setVisibility(View.GONE);
    }

    @Override // com.obmelia.ai.wallpapers.RequestListener
    public final void onError(com.android.volley.VolleyError loadState) {
        loadState.printStackTrace();
        MoreFragment moreFragment = this.fragment;
        moreFragment.binding.emptyView.setVisibility(View.GONE);
        moreFragment.binding.loadingView.setVisibility(View.GONE);
        // Without an attached activity, neither the empty view nor the offline view is shown.
        if (moreFragment.getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) moreFragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            // Connected: nothing to show; otherwise the offline state.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                moreFragment.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                moreFragment.binding.offlineView.setVisibility(View.VISIBLE);
            }
        }
    }
}
