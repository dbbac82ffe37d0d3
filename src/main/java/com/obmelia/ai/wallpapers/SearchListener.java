package com.obmelia.ai.wallpapers;

import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.ActivitySearch;

/**
 * The search screen's listeners. Kind 0, pull to refresh: searches the field's text again from
 * page 1. Kinds 1 and 2, a failed search: show not_found, or no_int without a network. Kind 3, the
 * clear button: empties the search field.
 */
public final class SearchListener implements SwipeRefreshLayout.OnRefreshListener, RequestListener, View.OnClickListener {
    public final ActivitySearch activity;

    public SearchListener(ActivitySearch activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        String term = activity.searchInput.getText().toString();
        activity.page = 1;
        activity.totalCount = 0;
        activity.searchUrl = ApiConfig.BASE_URL + "/searchwall?tags=" + Uri.encode(term) + "&color=" + Uri.encode(term) + "&page=" + activity.page;
        activity.items.clear();
        if (activity.recyclerView.getAdapter() != null) {
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        }
        activity.loadSearchResults(activity.prefManager.getUsername(), term);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onError(VolleyError error) {
        activity.findViewById(R.id.loading_ic).setVisibility(View.GONE);
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        activity.findViewById(ActivitySearch.isNetworkAvailable(activity) ? R.id.not_found : R.id.no_int).setVisibility(View.VISIBLE);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onClick(View view) {
        activity.searchInput.setText("");
    }
}
