/*
 * Holds the settings and collaborators for building a request engine. Two pools, a fixed thread
 * count of four and a ResponseHandler tied to this builder are set at creation; every other field
 * starts null until something assigns it.
 */
package com.obmelia.ai.wallpapers;

import androidx.collection.ArrayMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class RequestEngineBuilder {
    public final ArrayMap keyPool = new ArrayMap();
    public final HashMap typePool = new HashMap(3);
    public final int threadCount = 4;
    /**
     * Created during field initialization with this builder, before any field declared below it is
     * assigned.
     */
    public final ResponseHandler loaderFactory = new ResponseHandler(this, 3);
    public MemoryStore memoryCache;
    public List pendingRequests;
    public ArrayBufferPool arrayPool;
    public BitmapStore bitmapPool;
    public Executor diskCacheFactory;
    public Executor diskCacheProvider;
    public SizeCalculator engineJob;
    public Executor fallbackFactory;
    public MonitorFactory resourceDecoder;
    public LoadEngine requestManager;
    public LoadListener loadListener;
    public LoadListener thumbnailListener;
}
