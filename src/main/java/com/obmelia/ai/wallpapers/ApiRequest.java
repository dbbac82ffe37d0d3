package com.obmelia.ai.wallpapers;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Volley's JsonObjectRequest with the app's listener types. Method 0 is GET and 1 is POST; a null
 * body sends none. The parsed JSONObject goes to listener.onResult, a failure to
 * errorListener.onError.
 */
public class ApiRequest extends JsonObjectRequest {

    public ApiRequest(int method, String url, JSONObject body, ResultCallback listener, RequestListener errorListener) {
        super(method, url, body, listener::onResult, errorListener::onError);
    }
}
