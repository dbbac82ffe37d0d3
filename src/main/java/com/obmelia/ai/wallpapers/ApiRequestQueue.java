package com.obmelia.ai.wallpapers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Volley's RequestQueue built as Volley.newRequestQueue builds it (disk cache in the cache
 * folder's "volley", HttpURLConnection network) and started at once. RequestQueueProvider holds
 * the app's one instance.
 */
public final class ApiRequestQueue extends RequestQueue {

    public ApiRequestQueue(Context context) {
        super(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        start();
    }

    /**
     * The same as add.
     */
    public final void enqueue(Request<?> request) {
        add(request);
    }
}
