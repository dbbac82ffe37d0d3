package com.obmelia.ai.wallpapers;

import com.android.volley.VolleyError;

/**
 * Volley's Response.ErrorListener under the app's name: ApiRequest hands it every failed request.
 */
public interface RequestListener {
    void onError(VolleyError error);
}
