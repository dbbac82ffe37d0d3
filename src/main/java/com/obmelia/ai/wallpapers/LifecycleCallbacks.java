/*
 * Activity callbacks that act only on resume, writing to AnalyticsTracker's shared static fields;
 * every other callback does nothing.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The tracker's activity callbacks (kind 1): a resumed activity becomes current and opens a session if none is open. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The kind argument is not stored, so every instance behaves the same.
     */
    public LifecycleCallbacks(int kind) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A weak reference lets the activity be collected while the tracker still points at it.
        AnalyticsTracker.currentActivity = new WeakReference(activity);
        // Only a resume while no session exists creates one; later resumes keep the existing
        // session.
        if (AnalyticsTracker.currentSession == null) {
            AnalyticsTracker.currentSession = new SessionInfo();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
