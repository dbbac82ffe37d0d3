/*
 * Acts on the DispatchRequest that a RequestHolder holds, reading it when run rather than when
 * constructed. Kind 0 marks the request dispatched and passes its three stored arguments to the
 * dispatcher. Any other kind aborts the dispatcher only if the request has not been dispatched
 * yet, so an abort that runs after the dispatch does nothing.
 */
package com.obmelia.ai.wallpapers;

public final class FlagRunnable implements Runnable {
    public final RequestHolder owner;
    public final int kind;

    public FlagRunnable(RequestHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int idx = kind;
        RequestHolder outer = owner;
        switch (idx) {
            case 0: {
                DispatchRequest cancellable = outer.request;
                cancellable.dispatched = true;
                RequestDispatcher dispatcher = cancellable.dispatcher;
                ArgumentTriple state = cancellable.args;
                dispatcher.dispatch((RequestTarget) state.first, (RequestCallback) state.second, (RequestContext) state.third);
                return;
            }
            default: {
                DispatchRequest cancellable = outer.request;
                if (!cancellable.dispatched) {
                    cancellable.dispatcher.abort();
                }
            }
        }
    }
}
