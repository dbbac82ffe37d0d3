package com.obmelia.ai.wallpapers;

/**
 * Delivers a request's parsed response, then runs the follow-up task if there is one.
 */
public interface ResponseDispatcher {
    void postResponse(QueuedRequest request, BufferedSink response, ActionTask task);
}
