package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.android.volley.VolleyError;

/**
 * A Volley listener that only logs: kinds 7 and 10 are the error listeners of favourite-list
 * requests, 8 and 9 the reply and error listeners of a favourite's deletion.
 */
public final class DefaultErrorListener implements ResultCallback, RequestListener {
    public final int kind;

    public DefaultErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object value) {
        Log.d("DefaultErrorListener", kind + ": " + value);
    }

    @Override
    public void onError(VolleyError error) {
        Log.e("DefaultErrorListener", kind + ": " + error);
    }
}
