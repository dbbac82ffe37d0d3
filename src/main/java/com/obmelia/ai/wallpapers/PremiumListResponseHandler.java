/*
 * Acts as the pull-to-refresh listener and the response and error callback for
 * PremiumWallpaperListFragment, changing the fragment's binding views and wallpapers list
 * directly. A successful response is parsed into Wallpaper objects and appended to the list. The
 * raw JSON is then cached in the activity's preferences under cached_data_opf, and showWallpapers
 * is called. An error chooses between the empty view and the no-connection view. onRefresh clears
 * that cache and the list and posts a ScheduledTask after 300 ms.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PremiumListResponseHandler implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public final PremiumWallpaperListFragment fragment;

    public PremiumListResponseHandler(PremiumWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        final PremiumWallpaperListFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.progressView.setVisibility(View.GONE);
        // Views are switched only while the fragment is attached, because isNetworkAvailable needs
        // the activity. With a network present the empty view is shown; otherwise the
        // no-connection view is shown.
        if (fragment.getActivity() != null) {
            (PremiumWallpaperListFragment.isNetworkAvailable(fragment) ? fragment.binding.emptyView : fragment.binding.noConnectionView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        PremiumWallpaperListFragment fragment = this.fragment;
        try {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.noConnectionView.setVisibility(View.GONE);
            fragment.binding.progressView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.GONE);
            // An ok status with count 0 shows only the empty view and returns early, so nothing is
            // cached and showWallpapers is not called.
            if (jSONObject.has("status") && jSONObject.getString("status").equals("ok") && jSONObject.has("count") && jSONObject.getInt("count") == 0) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                fragment.binding.noConnectionView.setVisibility(View.GONE);
                return;
            }
            JSONArray jSONArray = jSONObject.getJSONArray("Wallpaper");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject item = jSONArray.getJSONObject(i);
                Wallpaper wallpaper = new Wallpaper();
                // url is optional and stays unset when absent. id, thumb_url, title,
                // Category_name, cat_id and featured are required; a missing one throws and ends
                // the loop.
                if (item.has("url")) {
                    wallpaper.url = item.getString("url");
                }
                wallpaper.id = String.valueOf(item.getInt("id"));
                wallpaper.thumbUrl = item.getString("thumb_url");
                wallpaper.title = item.getString("title");
                wallpaper.categoryName = item.getString("Category_name");
                // cat_id holds a JSON array as text, so "[12,5]" yields categoryId "12". If it
                // does not parse, the item is still added without a category.
                String string = item.getString("cat_id");
                try {
                    wallpaper.categoryId = String.valueOf(new JSONArray(string).getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wallpaper.featured = String.valueOf(item.getInt("featured"));
                fragment.wallpapers.add(wallpaper);
                fragment.binding.swipeRefresh.setRefreshing(false);
            }
        } catch (JSONException e2) {
            fragment.binding.progressView.setVisibility(View.VISIBLE);
        }
        String string2 = jSONObject.toString();
        int i2 = PremiumWallpaperListFragment.state;
        // requireActivity would throw once the fragment is detached, so caching is skipped then.
        // The whole response text is stored, not just the parsed items.
        if (fragment.isAdded()) {
            SharedPreferences.Editor editorEdit = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
            editorEdit.putString("cached_data_opf", string2);
            editorEdit.apply();
        }
        fragment.showWallpapers(fragment.wallpapers);
    }

    @Override
    public final void onRefresh() {
        PremiumWallpaperListFragment fragment = this.fragment;
        // Resets to the first page and removes the cached response, so a later read of
        // cached_data_opf finds nothing.
        fragment.page = 1;
        fragment.showWallpapers(fragment.wallpapers);
        SharedPreferences preferences = fragment.getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.remove("cached_data_opf");
        editorEdit.apply();
        // Handler() posts to the current thread's looper, so the ScheduledTask runs only after
        // this method returns. By then the list below has been cleared and the progress view
        // shown.
        new Handler().postDelayed(new ScheduledTask(this, 7), 300L);
        fragment.wallpapers.clear();
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.noConnectionView.setVisibility(View.GONE);
        fragment.binding.progressView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
}
