package com.obmelia.ai.wallpapers;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Next pages of the free list (PaginatedTask case 10): appends the page's wallpapers to
 * FreeWallpaperListFragment's list. After an empty page it stays loading, so no further page is asked
 * for; after an error the next scroll tries again.
 */
public final class FreePageListener implements ResultCallback, RequestListener {
    public final PaginatedTask task;

    public FreePageListener(PaginatedTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object value) {
        FreeWallpaperListFragment fragment = (FreeWallpaperListFragment) task.target;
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
        ((FreeWallpaperListFragment) task.target).isLoading = false;
    }
}
