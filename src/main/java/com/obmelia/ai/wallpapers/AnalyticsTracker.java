/*
 * Keeps process-wide session tracking state in static fields shared across threads: the current
 * session, a pending delayed session refresh, the current activity and a single-thread scheduler.
 * initialize switches tracking on once, checks a feature flag through FeatureChecker, stores the
 * application id and registers activity lifecycle callbacks. cancelRefreshTask clears the pending
 * refresh under a lock, and getCurrentSessionGuid reads the current session.
 */
package com.obmelia.ai.wallpapers;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AnalyticsTracker {
    public static volatile ScheduledFuture currentDelayedSessionRefreshFuture;
    public static volatile SessionInfo currentSession;
    public static String currentSessionGuid;
    public static long lastTimestamp;
    public static WeakReference currentActivity;
    public static final String TAG;
    public static final ScheduledExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    public static final Object delayedSessionCallbackLock = new Object();
    public static final AtomicInteger tasksInTasks = new AtomicInteger(0);
    public static final AtomicBoolean isTracking = new AtomicBoolean(false);
    public static int numExplicitVisibleActivities = 0;

    static {
        // getCanonicalName returns null for anonymous or local classes, so a fixed class-name
        // string is used as the tag in that case.
        String canonicalName = AnalyticsTracker.class.getCanonicalName();
        TAG = canonicalName == null ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName;
    }

    public static void cancelRefreshTask() {
        // Reading, cancelling and clearing the future happen as one step for any code that locks
        // the same object; cancel(false) lets a refresh that is already running finish.
        synchronized (delayedSessionCallbackLock) {
            ScheduledFuture scheduledFuture = currentDelayedSessionRefreshFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            currentDelayedSessionRefreshFuture = null;
        }
    }

    public static final UUID getCurrentSessionGuid() {
        // The volatile field is copied to a local so it is read once; with no session the result
        // is null.
        SessionInfo currentSession2 = currentSession;
        if (currentSession2 == null) {
            return null;
        }
        return currentSession2.sessionId;
    }

    public static final void initialize(Application application, String applicationId) {
        // compareAndSet lets only the first call through, so later or concurrent calls do nothing
        // and the lifecycle callbacks are registered at most once.
        if (isTracking.compareAndSet(false, true)) {
            FeatureManager codelessManager = FeatureManager.INSTANCE;
            Feature feature = Feature.CodelessEvents;
            SwitchCallback callback = new SwitchCallback(16);
            FeatureChecker.checkFeature(new FeatureTask(callback, feature));
            currentSessionGuid = applicationId;
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(1));
        }
    }
}
