/*
 * Joins two Deferred handlers into one, so a single provider notification reaches both in a fixed
 * order.
 */
package com.obmelia.ai.wallpapers;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CompositeDeferredHandler implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public CompositeDeferredHandler(Deferred.DeferredHandler first2, Deferred.DeferredHandler second2) {
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final void handle(Provider p) {
        // The first handler runs before the second; if it throws, the second is never called.
        this.first.handle(p);
        this.second.handle(p);
    }
}
