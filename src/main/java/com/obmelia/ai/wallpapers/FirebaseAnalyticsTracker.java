package com.obmelia.ai.wallpapers;

/** Tracks the push SDK's events into Firebase Analytics; usable only when that library is present. */
public final class FirebaseAnalyticsTracker implements EventTracker {
    public static final Companion Companion = new Companion();

    public FirebaseAnalyticsTracker(ApplicationService applicationService, ConfigStore configStore, TimeProvider time) {
    }

    public static final class Companion {
        public boolean canTrack() {
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
