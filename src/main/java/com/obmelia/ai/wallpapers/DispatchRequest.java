package com.obmelia.ai.wallpapers;

/**
 * A request waiting to be dispatched, unless it is aborted first.
 */
public final class DispatchRequest {
    public volatile boolean dispatched;
    public RequestDispatcher dispatcher;
    public ArgumentTriple args;
}
