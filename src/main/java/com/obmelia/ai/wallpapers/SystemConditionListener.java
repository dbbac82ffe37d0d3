package com.obmelia.ai.wallpapers;

/**
 * Callback for objects that react when system conditions change.
 */
public interface SystemConditionListener {

    /**
     * Called when the conditions of the system have changed.
     */
    void systemConditionChanged();
}
