package com.obmelia.ai.wallpapers;

/**
 * Gets a received message's payload, or the code it failed with.
 */
public interface MessageCallback {
    void onMessage(Object payload);

    void onFailure(int failureCode);
}
