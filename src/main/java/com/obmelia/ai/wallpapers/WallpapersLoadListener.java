/*
 * Handles refresh, request failure and JSON results for DesktopRandomWallpapersFragment by writing
 * directly to the host's fields and binding views, so calls must arrive on the main thread.
 * onRefresh resets to page 1 and starts a new load. onResult appends the parsed entries to
 * host.wallpapers and rebinds. onError picks between the empty and offline views.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpapersLoadListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, ResultCallback,
        RequestListener {
    public final DesktopRandomWallpapersFragment host;

    public WallpapersLoadListener(DesktopRandomWallpapersFragment host) {
        this.host = host;
    }


    @Override // RefreshCallback
    public final void onRefresh() {
        DesktopRandomWallpapersFragment host = this.host;
        host.page = 1;
        // The list is bound before it is cleared. onResult appends to this same list, so the clear
        // keeps the next response from adding to old items.
        DesktopRandomWallpapersFragment.bindWallpapers(host, host.wallpapers);
        // The user's token is sent only when featured is "1"; otherwise an empty string is sent.
        host.loadWallpapers(host.featured.equals("1") ? host.prefs.getUsername() : "");
        host.wallpapers.clear();
        // Only the progress view is left showing until the next result or error arrives.
        host.binding.swipeRefresh.setRefreshing(false);
        host.binding.offlineView.setVisibility(View.GONE);
        host.binding.progressView.setVisibility(View.VISIBLE);
        host.binding.contentView.setVisibility(View.GONE);
    }

    @Override // RequestListener
    public final void onError(com.android.volley.VolleyError loadState) {
        DesktopRandomWallpapersFragment host = this.host;
        host.binding.emptyView.setVisibility(View.GONE);
        host.binding.progressView.setVisibility(View.GONE);
        if (this.host.getContext() != null) {
            if (DesktopRandomWallpapersFragment.isNetworkAvailable(host)) {
                host.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                host.binding.offlineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // ResultCallback
    public final void onResult(Object obj) {
        JSONObject response = (JSONObject) obj;
        DesktopRandomWallpapersFragment host = this.host;
        try {
            host.binding.contentView.setVisibility(View.VISIBLE);
            host.binding.offlineView.setVisibility(View.GONE);
            host.binding.progressView.setVisibility(View.GONE);
            host.binding.emptyView.setVisibility(View.GONE);
            // A response counts as empty only when status is "ok" and count is present and 0. For
            // example, {"status":"ok","count":0} shows the empty view and returns without
            // rebinding, while any other response, even one without a status, is parsed.
            if (!response.has("status") || !response.getString("status").equals("ok") ||
                    !response.has("count") || response.getInt("count") != 0) {
                JSONArray entries = response.getJSONArray("DesktopWallpapers");
                int i = 0;
                while (i < entries.length()) {
                    JSONObject entry = entries.getJSONObject(i);
                    WallpaperItem wallItem = new WallpaperItem();
                    // The url field is optional. The other fields are required, and a missing one
                    // throws a JSONException that ends the loop while keeping the items already
                    // added.
                    if (entry.has("url")) {
                        wallItem.url = entry.getString("url");
                    }
                    wallItem.id = String.valueOf(entry.getInt("id"));
                    wallItem.thumbUrl = entry.getString("thumb_url");
                    wallItem.title = entry.getString("title");
                    wallItem.categoryName = entry.getString("Category_name");
                    // desk_cat_id is a string holding a JSON array, and its first element becomes
                    // categoryId, so "[7,9]" gives "7". If that parse fails, categoryId stays
                    // unset but the item is still added.
                    String string = entry.getString("desk_cat_id");
                    try {
                        wallItem.categoryId = String.valueOf(new JSONArray(string).getInt(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    wallItem.featured = entry.getString("featured");
                    host.wallpapers.add(wallItem);
                    host.binding.swipeRefresh.setRefreshing(false);
                    i++;
                }
            } else {
                host.binding.emptyView.setVisibility(View.VISIBLE);
                host.binding.offlineView.setVisibility(View.GONE);
                return;
            }
        } catch (JSONException e) {
            // On a parse failure the progress view reappears, and control falls through to bind
            // whatever items were added.
            host.binding.progressView.setVisibility(View.VISIBLE);
        }
        // Reached after a full parse or a JSONException, but not in the empty case.
        DesktopRandomWallpapersFragment.bindWallpapers(host, host.wallpapers);
    }
}
