/*
 * Parses a JSON page of desktop wallpapers into WallpaperItem objects. On success it appends them
 * to the fragment's list and refreshes the grid adapter. The DelayedTask supplies both the
 * fragment and the adapter, so it must be built with those two set. Request errors are only
 * printed.
 */
package com.obmelia.ai.wallpapers;

import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Next pages of a desktop collection's wallpaper page (DelayedTask case 10): appends the page's
 * wallpapers to DesktopRecentWallpapersFragment's grid.
 */
public final class DesktopPageListener implements ResultCallback, RequestListener {
    /**
     * The fragment and adapter are read from the task when the result arrives.
     */
    public final DelayedTask task;

    public DesktopPageListener(DelayedTask task) {
        this.task = task;
    }

    /**
     * Adds the "DesktopWallpapers" items of a desktop list reply to list. Returns false for the
     * empty reply {"status":"ok","count":0}.
     */
    public static boolean addDesktopWallpapers(JSONObject response, List list) throws JSONException {
        // The empty check needs all four parts. A reply lacking "count", or with a count of 3,
        // goes on to read DesktopWallpapers, which throws JSONException if that key is absent.
        if (response.has("status") && response.getString("status").equals("ok") && response.has("count") && response.getInt("count") == 0) {
            return false;
        }
        JSONArray items = response.getJSONArray("DesktopWallpapers");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            WallpaperItem wallpaper = new WallpaperItem();
            // url is optional and stays unset when it is missing. The other keys are required, and
            // a missing one throws, which ends the page with the earlier items already added to
            // the list.
            if (item.has("url")) {
                wallpaper.url = item.getString("url");
            }
            wallpaper.id = String.valueOf(item.getInt("id"));
            wallpaper.thumbUrl = item.getString("thumb_url");
            wallpaper.title = item.getString("title");
            wallpaper.categoryName = item.getString("Category_name");
            try {
                // desk_cat_id arrives as a string holding a JSON array. Its first element becomes
                // categoryId, so "[12,4]" gives "12". A bad value is only printed, and categoryId
                // is left unset.
                wallpaper.categoryId = String.valueOf(new JSONArray(item.getString("desk_cat_id")).getInt(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            wallpaper.featured = item.getString("featured");
            list.add(wallpaper);
        }
        return true;
    }

    @Override
    public void onResult(Object value) {
        DesktopRecentWallpapersFragment fragment = (DesktopRecentWallpapersFragment) task.fragment;
        try {
            // The grid is refreshed only when items were parsed. The empty-page reply leaves the
            // grid untouched.
            if (addDesktopWallpapers((JSONObject) value, fragment.wallpapers)) {
                ((GridAdapter) task.adapter).refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }
}
