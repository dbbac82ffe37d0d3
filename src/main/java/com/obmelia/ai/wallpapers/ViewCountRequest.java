package com.obmelia.ai.wallpapers;

import java.util.Collections;

import org.json.JSONObject;

/**
 * POSTs {"id": wallpaperId} to a counter url (/updateView or /updateDownload). kind is the
 * caller's case number (0 view, 1 download) and is not used: the url already says which count.
 */
public final class ViewCountRequest extends ApiRequest {

    public ViewCountRequest(String url, ResultCallback listener, RequestListener errorListener, int wallpaperId, int kind) {
        super(1, url, new JSONObject(Collections.singletonMap("id", wallpaperId)), listener, errorListener);
    }
}
