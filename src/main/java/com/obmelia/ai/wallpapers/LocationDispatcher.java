/*
 * Kotlin one-argument function that forwards a captured Location to an observer's
 * onLocationChanged and returns Unit.
 */
package com.obmelia.ai.wallpapers;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationDispatcher extends Lambda implements Function1 {
    final Location location;

    public LocationDispatcher(Location location) {
        super(1);
        this.location = location;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LocationObserver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LocationObserver it) {
        // A null observer is rejected here first; after that the observer is cast to
        // LocationUpdateListener, so any other LocationObserver implementation throws
        // ClassCastException.
        PurchaseSignatureVerifier.checkNotNullParameter(it, "it");
        Location location = this.location;
        ((LocationUpdateListener) it).onLocationChanged(location);
    }
}
