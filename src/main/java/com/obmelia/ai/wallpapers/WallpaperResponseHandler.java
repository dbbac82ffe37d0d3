/*
 * Handles a wallpaper JSON response by taking the first wallpaper's url and starting a
 * ReportOrImageTask for it on the owning service. Network errors are ignored.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.obmelia.ai.wallpapers.services.WallpaperServices;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperResponseHandler implements ResultCallback, RequestListener {
    public final WallpaperServices service;

    public WallpaperResponseHandler(WallpaperServices service) {
        super();
        this.service = service;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
    }

    @Override
    public final void onResult(Object result) {
        JSONObject jsontosend = (JSONObject) result;
        try {
            // A status of ok with a count of 0 means there is no wallpaper, so nothing is started.
            if (jsontosend.has("status") && jsontosend.getString("status").equals("ok") && jsontosend.has("count") && jsontosend.getInt("count") == 0) {
                return;
            }

            // A missing key or an empty Wallpaper array throws JSONException. It is caught and
            // printed, and no task is started.
            String imageurl = jsontosend.getJSONArray("Wallpaper").getJSONObject(0).getString("url");
            Log.d("imageurl", imageurl);

            WallpaperServices wallpaperService = service;
            ReportOrImageTask imageTask = new ReportOrImageTask(wallpaperService);
            String[] strings = {imageurl};
            imageTask.execute(strings);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
