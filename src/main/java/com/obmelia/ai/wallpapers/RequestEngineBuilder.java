package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * Holds the parts used to build the request engine. Only the key and type pools, the response
 * handler and the thread count of 4 are set here. The other fields stay null until assigned.
 */
public final class RequestEngineBuilder {
    public final KeyMap keyPool = new KeyMap();
    public final KeyedCache typePool = new KeyedCache(3);
    public final int threadCount = 4;
    public final ResponseHandler loaderFactory = new ResponseHandler(this, 3);
    public MemoryStore memoryCache;
    public List pendingRequests;
    public ArrayBufferPool arrayPool;
    public BitmapStore bitmapPool;
    public TaskExecutor diskCacheFactory;
    public TaskExecutor diskCacheProvider;
    public SizeCalculator engineJob;
    public TaskExecutor fallbackFactory;
    public MonitorFactory resourceDecoder;
    public LoadEngine requestManager;
    public LoadListener loadListener;
    public LoadListener thumbnailListener;
}
