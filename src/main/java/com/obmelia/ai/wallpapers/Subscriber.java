package com.obmelia.ai.wallpapers;

/**
 * Receives notifications, or the error that ended them.
 */
public abstract class Subscriber {
    public abstract void onError(Throwable e);

    public abstract void onNext(Notification2 notification);
}
