package com.obmelia.ai.wallpapers;

/**
 * A message as received: result code 0 with its payload, or the code it failed with.
 */
public final class ReceivedMessage {
    public final int resultCode;
    public final Object payload;

    public ReceivedMessage(int resultCode, Object payload) {
        this.resultCode = resultCode;
        this.payload = payload;
    }
}
