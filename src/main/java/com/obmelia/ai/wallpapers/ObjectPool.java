/*
 * A pool backed by one ArrayDeque, with every access synchronized on that deque. obtain reuses a
 * pooled entry or creates a new one outside the lock, while release and recycle return items only
 * while fewer than ten are held and drop the rest.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int mode) {
        // Mode 1 starts the deque with zero capacity and other modes use the default capacity;
        // both grow as needed.
        if (mode != 1) {
            this.pool = new ArrayDeque<>();
            return;
        }
        char[] chars = CoreUtil.CHAR_TABLE;
        this.pool = new ArrayDeque<>(0);
    }

    public final PoolEntry obtain() {
        PoolEntry entry;
        synchronized (pool) {
            entry = (PoolEntry) pool.poll();
        }
        return entry == null ? new PoolEntry() : entry;
    }

    public final void release(PoolEntry entry) {
        synchronized (pool) {
            // Keep at most 10 pooled entries
            if (pool.size() < 10) {
                pool.offer(entry);
            }
        }
    }

    public final void recycle(PooledRequest request) {
        // Both fields are cleared before pooling, so a pooled request keeps no references.
        request.first = null;
        request.second = null;
        synchronized (pool) {
            // The same lock and cap of ten as release.
            if (pool.size() < 10) {
                this.pool.offer(request);
            }
        }
    }
}
