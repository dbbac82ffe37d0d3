package com.obmelia.ai.wallpapers;

/**
 * A call that may be retried on new substreams until one of them is committed.
 */
public final class RetriableCallStream {
    public static final CallStatus CANCELLED_BECAUSE_COMMITTED = new CallStatus(1, "Stream thus far has been cancelled because another stream was committed");
    public ChannelStreamProvider channelHolder;
}
