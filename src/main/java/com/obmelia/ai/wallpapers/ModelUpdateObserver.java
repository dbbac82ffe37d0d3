/*
 * Receives a PropertyChange for an updated model, together with a tag string.
 */
package com.obmelia.ai.wallpapers;

public interface ModelUpdateObserver {
    void onModelUpdated(PropertyChange args, String tag);
}
