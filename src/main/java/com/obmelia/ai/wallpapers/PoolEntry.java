package com.obmelia.ai.wallpapers;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock kept per key, with the number of threads that want it; ObjectPool recycles it once no
 * thread does.
 */
public final class PoolEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
