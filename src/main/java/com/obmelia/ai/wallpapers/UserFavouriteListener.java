package com.obmelia.ai.wallpapers;

import android.widget.ImageView;

import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows on the details screen's favourite button whether the wallpaper is a favourite: from the
 * user's favourites list ("Wallpaper" items) when the screen opens, or from the "favorite" flag of
 * the answer to a tap on the button.
 */
public final class UserFavouriteListener implements ResultCallback {
    public final WallpaperDetails details;

    public UserFavouriteListener(WallpaperDetails details) {
        this.details = details;
    }

    @Override
    public final void onResult(Object value) {
        JSONObject json = (JSONObject) value;
        boolean favourite = json.optBoolean("favorite");
        JSONArray list = json.optJSONArray("Wallpaper");
        for (int i = 0; list != null && i < list.length(); i++) {
            if (String.valueOf(list.optJSONObject(i).optInt("id")).equals(details.wallpaperId)) {
                favourite = true;
            }
        }
        ((ImageView) details.findViewById(R.id.favBtn))
                .setImageResource(favourite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
    }
}
