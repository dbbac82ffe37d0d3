/*
 * Takes a target, a callback and a context for each dispatch, and offers an abort call.
 */
package com.obmelia.ai.wallpapers;

public interface RequestDispatcher {
    void dispatch(RequestTarget target, RequestCallback callback, RequestContext context);

    void abort();
}
