package com.obmelia.ai.wallpapers;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * An ApiRequest that sends the headers it is given, e.g. "Authorization: Bearer <users>". Despite
 * the name, method may be any (1 = POST). owner and kind are what the callers pass along (the object
 * that built the request and a case number); the request uses neither.
 */
public class AuthenticatedGetRequest extends ApiRequest {
    private final Map<String, String> headers;

    public AuthenticatedGetRequest(Object owner, int method, String url, JSONObject body, ResultCallback listener, RequestListener errorListener, Map<String, String> headers, int kind) {
        super(method, url, body, listener, errorListener);
        this.headers = headers;
    }

    /**
     * Sends the single header "Authorization: Bearer " + token.
     */
    public AuthenticatedGetRequest(Object owner, int method, String url, JSONObject body, ResultCallback listener, RequestListener errorListener, String token, int kind) {
        this(owner, method, url, body, listener, errorListener, Collections.singletonMap("Authorization", "Bearer " + token), kind);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
