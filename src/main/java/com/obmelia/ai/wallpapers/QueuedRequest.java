package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

/**
 * A request in the request queue: whether its response was delivered (guarded by lock) and the
 * markers of what happened to it.
 */
public final class QueuedRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public synchronized void addMarker(String tag) {
        markers.add(tag);
    }
}
