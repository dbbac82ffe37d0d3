/*
 * One callback object for a wallpaper-list fragment that handles pull-to-refresh, a failed request
 * and the JSON response, all by changing the host fragment's fields and views. A refresh resets
 * the page to 1, starts a new load and shows the progress bar. The response either shows the empty
 * layout or parses the DesktopWallpapers array into WallpaperItem objects added to
 * fragment.wallpapers, after which the grid is rebuilt. On failure, the empty layout or the
 * no-internet layout is shown, depending on network availability.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperListCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {

    public final DesktopRecentWallpapersFragment host;

    public WallpaperListCallback(DesktopRecentWallpapersFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        DesktopRecentWallpapersFragment fragment = this.host;
        fragment.page = 1;
        // The grid is rebuilt and the new load is started before the list is cleared. The clear
        // then empties the list that onResult will add to.
        DesktopRecentWallpapersFragment.setupGrid(fragment, fragment.wallpapers);
        // The stored username is sent as the bearer token only when featuredFlag equals "1";
        // otherwise an empty token is passed.
        fragment.loadWallpapers(fragment.featuredFlag.equals("1") ? fragment.wallpaperHelper.getUsername() : "");
        fragment.wallpapers.clear();
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.noInternetLayout.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onError(VolleyError volleyError) {
        DesktopRecentWallpapersFragment fragment = this.host;
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.GONE);

        // getActivity() is null once the fragment is detached. In that case the empty and
        // no-internet layouts both stay hidden.
        if (fragment.getActivity() != null) {
            if (DesktopRecentWallpapersFragment.isNetworkAvailable(fragment)) {
                fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResult(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        DesktopRecentWallpapersFragment fragment = this.host;
        try {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.noInternetLayout.setVisibility(View.GONE);
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.emptyLayout.setVisibility(View.GONE);

            // Status "ok" with count 0 means no results, so the empty layout is shown. The return
            // also skips setupGrid at the end.
            if (jsonObject.has("status") && jsonObject.getString("status").equals("ok")
                    && jsonObject.has("count") && jsonObject.getInt("count") == 0) {
                fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                fragment.binding.noInternetLayout.setVisibility(View.GONE);
                return;
            }

            // A missing DesktopWallpapers key, or any missing required field, throws JSONException
            // and jumps to the catch. Items added before the failure stay in the list.
            JSONArray desktopWallpapers = jsonObject.getJSONArray("DesktopWallpapers");
            for (int i = 0; i < desktopWallpapers.length(); ++i) {
                JSONObject wallpaperObject = desktopWallpapers.getJSONObject(i);
                WallpaperItem wallpaperItem = new WallpaperItem();

                if (wallpaperObject.has("url")) {
                    wallpaperItem.url = wallpaperObject.getString("url");
                }

                // The id is read as an int and stored as text, so 42 becomes "42".
                wallpaperItem.id = String.valueOf(wallpaperObject.getInt("id"));
                wallpaperItem.thumbUrl = wallpaperObject.getString("thumb_url");
                wallpaperItem.title = wallpaperObject.getString("title");
                wallpaperItem.categoryName = wallpaperObject.getString("Category_name");

                String deskCatId = wallpaperObject.getString("desk_cat_id");
                try {
                    // desk_cat_id holds a JSON array as text, and only its first element is kept.
                    // An empty or unparsable array leaves categoryId unset but still adds the item.
                    wallpaperItem.categoryId = String.valueOf(new JSONArray(deskCatId).getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wallpaperItem.featured = wallpaperObject.getString("featured");
                fragment.wallpapers.add(wallpaperItem);
                fragment.binding.swipeRefresh.setRefreshing(false);
            }
        } catch (JSONException e) {
            // After a parse failure the progress bar is shown again, but setupGrid below still
            // runs with whatever items were added.
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        }

        DesktopRecentWallpapersFragment.setupGrid(fragment, fragment.wallpapers);
    }
}
