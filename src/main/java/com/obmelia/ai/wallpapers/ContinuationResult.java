package com.obmelia.ai.wallpapers;

/**
 * What a ContinuationConsumer hands on: whether the continuation succeeded, and its value.
 */
public final class ContinuationResult {
    public final boolean isSuccess;
    public final Object data;

    public ContinuationResult(boolean isSuccess, Object data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }
}
