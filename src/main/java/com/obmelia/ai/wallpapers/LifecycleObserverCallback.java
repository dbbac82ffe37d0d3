package com.obmelia.ai.wallpapers;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Observes a lifecycle's events.
 */
public interface LifecycleObserverCallback extends DefaultLifecycleObserver {
}
