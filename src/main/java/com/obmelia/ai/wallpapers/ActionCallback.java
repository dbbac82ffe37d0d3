package com.obmelia.ai.wallpapers;

/**
 * Called back when an awaited moment comes.
 */
public interface ActionCallback {
    void onCallbackInvoked();
}
