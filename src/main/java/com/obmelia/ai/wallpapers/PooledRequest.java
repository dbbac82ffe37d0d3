package com.obmelia.ai.wallpapers;

/**
 * A pair of references that ObjectPool clears and keeps for reuse.
 */
public final class PooledRequest {
    public Object first;
    public Object second;
}
