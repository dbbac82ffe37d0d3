/*
 * Handles the keyboard's action button for two screens, picked by kind. Kind 0 triggers a
 * Refreshable's refresh. Any other kind runs a search on ActivitySearch: it hides the keyboard,
 * builds a first-page search URL from the typed text, queues an authenticated GET through
 * DynamicHolder and clears the shown results.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obmelia.ai.wallpapers.activity.ActivitySearch;

import java.util.HashMap;

/** @noinspection unused*/
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 selects the Refreshable path; any other value treats owner as an ActivitySearch, so owner
     * must match kind or the cast fails.
     */
    public final int kind;
    public final Object owner;

    public SearchEditorActionListener(Object search, int kind) {
        this.kind = kind;
        this.owner = search;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                Refreshable refreshable = (Refreshable) owner;
                // Only Enter's key-up refreshes, but key-down is consumed too. Without a key
                // event, only the IME's Done action refreshes.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                } else if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return handled;
                }
                refreshable.refresh();
                return true;
            default:
                ActivitySearch activitySearch = (ActivitySearch) owner;
                // Other actions are reported as unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query sends no request; it only hides the keyboard and empties the
                    // list.
                    if (activitySearch.searchInput.getText().toString().equals("")) {
                        View currentFocus = activitySearch.getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) activitySearch.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                        activitySearch.items.clear();
                    } else {
                        Log.d("Changed", String.valueOf(activitySearch.searchInput.getText()));
                        View currentFocus = activitySearch.getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) activitySearch.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                        String query = String.valueOf(activitySearch.searchInput.getText());
                        String username = activitySearch.prefManager.getUsername();
                        // A new search restarts at page 1, and that page number goes into the URL.
                        activitySearch.page = 1;
                        // One encoded query fills both the tags and the color parameters;
                        // Uri.encode escapes spaces and reserved characters, so "blue sky" becomes
                        // "blue%20sky".
                        String encodedQuery = Uri.encode(query);
                        String url = ApiConfig.BASE_URL + "/searchwall?tags=" + encodedQuery + "&color=" + encodedQuery + "&page=" + activitySearch.page;
                        HashMap headers = new HashMap();
                        // The value stored as the username preference is sent as the bearer token.
                        headers.put("Authorization",  "Bearer " + username);
                        // The request is kept in searchRequest before it is queued, together with
                        // the headers and a callback bound to this query text.
                        activitySearch.searchRequest = new AuthenticatedGetRequest(activitySearch, 0, url, null, new AppPrefsHolder(14, activitySearch, query)::onSuccess, new SearchListener(activitySearch, 1), headers, 1);
                        DynamicHolder.getInstance(activitySearch).submitRequest(activitySearch.searchRequest);
                        // The list is cleared as soon as the request is queued, not when a reply
                        // arrives.
                        activitySearch.items.clear();
                    }
                    // The grid shows the emptied list until a reply brings the new one.
                    if (activitySearch.recyclerView.getAdapter() != null) {
                        activitySearch.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    handled = true;
                } else {
                    int i = ActivitySearch.DEFAULT_INDEX;
                    activitySearch.getClass();
                }
                return handled;
        }
    }
}
