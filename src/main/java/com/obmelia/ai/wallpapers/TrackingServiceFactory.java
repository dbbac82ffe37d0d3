/*
 * Singleton one-argument function that builds an event tracker from a service locator. When
 * canTrack allows, it builds a Firebase Analytics tracker from the application, config and time
 * services; otherwise it returns a no-op tracker.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackingServiceFactory extends Lambda implements Function1 {
    public static final TrackingServiceFactory INSTANCE = new TrackingServiceFactory();

    public TrackingServiceFactory() {
        super(1);
    }

    public final EventTracker invoke(ServiceLocator it) {
        if (FirebaseAnalyticsTracker.Companion.canTrack()) {
            return new FirebaseAnalyticsTracker(it.getService(ApplicationService.class), it.getService(ConfigStore.class), it.getService(TimeProvider.class));
        }
        return new NoOpTracker();
    }

    /**
     * Casts to ServiceLocator, so any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((ServiceLocator) obj);
    }
}
