package com.obmelia.ai.wallpapers;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obmelia.ai.wallpapers.activity.ActivitySearch;

import java.util.HashMap;

/**
 * Asks for the next page of search results when the grid is scrolled near its end. A page is asked
 * for only once the one before it added items (totalCount holds the item count at the last ask),
 * so an empty page ends the paging.
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final ActivitySearch activity;
    public final StaggeredGridLayoutManager manager;
    public final WallpaperListAdapter adapter;
    public final String query;

    public SearchScrollListener(ActivitySearch activity, StaggeredGridLayoutManager manager, WallpaperListAdapter adapter, String query) {
        this.activity = activity;
        this.manager = manager;
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int lastVisible = 0;
        for (int position : manager.findLastVisibleItemPositions(null)) {
            lastVisible = Math.max(lastVisible, position);
        }
        activity.isLoading = activity.items.size() == activity.totalCount;
        if (!activity.isLoading && lastVisible >= adapter.getItemCount() - 4) {
            activity.totalCount = activity.items.size();
            activity.page++;
            String term = Uri.encode(query);
            String url = ApiConfig.BASE_URL + "/searchwall?tags=" + term + "&color=" + term + "&page=" + activity.page;
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + activity.prefManager.getUsername());
            SearchResponseHandler handler = new SearchResponseHandler(new WallpaperHolder(activity, adapter));
            DynamicHolder.getInstance(activity).submitRequest(new AuthenticatedGetRequest(activity, 0, url, null, handler, handler, headers, 2));
        }
    }
}
