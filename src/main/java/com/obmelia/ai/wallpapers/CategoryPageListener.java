package com.obmelia.ai.wallpapers;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Next pages of a collection's free page (PaginatedTask case 9): appends the page's wallpapers to
 * CategoryFreeWallpapersFragment's list. After an empty page it stays loading, so no further page is asked
 * for; after an error the next scroll tries again.
 */
public final class CategoryPageListener implements ResultCallback, RequestListener {
    public final PaginatedTask task;

    public CategoryPageListener(PaginatedTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object value) {
        CategoryFreeWallpapersFragment fragment = (CategoryFreeWallpapersFragment) task.target;
        try {
            if (WallpaperListListener.addWallpapers((JSONObject) value, fragment.wallpapers)) {
                fragment.binding.recyclerView.getAdapter().notifyDataSetChanged();
                fragment.isLoading = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        ((CategoryFreeWallpapersFragment) task.target).isLoading = false;
    }
}
