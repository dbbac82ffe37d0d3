package com.obmelia.ai.wallpapers;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the number of the user's favourites in the settings' lastIndex (0 for none or when the
 * list could not be had), which the order choice checks before "Favorite".
 */
public final class ResponseListener implements ResultCallback, RequestListener {
    public final ActivitySettings activity;

    public ResponseListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        JSONArray favourites = ((JSONObject) value).optJSONArray("Wallpaper");
        activity.lastIndex = favourites == null ? 0 : favourites.length();
    }

    @Override
    public final void onError(VolleyError error) {
        activity.lastIndex = 0;
    }
}
