package com.obmelia.ai.wallpapers;

/**
 * Where the answers of a load go; reschedule asks for another run that picks up kept data.
 */
public interface Dispatcher {
    void onReady(Object sourceKey, Object data, PendingCall.Fetcher fetcher, Object source, Object originalKey);

    void onFailed(Object key, Exception exception, PendingCall.Fetcher fetcher, Object source);

    void reschedule();
}
