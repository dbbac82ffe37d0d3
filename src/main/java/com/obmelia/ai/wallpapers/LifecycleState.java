package com.obmelia.ai.wallpapers;

/**
 * The lifecycle state a fragment's view is in or moving to.
 */
public enum LifecycleState {
    RESUMED
}
