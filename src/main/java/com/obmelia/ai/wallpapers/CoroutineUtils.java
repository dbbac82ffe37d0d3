package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function1;

public final class CoroutineUtils {
    /**
     * Hands the undelivered value to the block; returns the block's failure, or failure when the block succeeds.
     */
    public static PendingResult resolveResult(Function1 block, Object value, PendingResult failure) {
        try {
            block.invoke(value);
        } catch (Throwable cause) {
            return new PendingResult("Exception in undelivered element handler for " + value, cause);
        }
        return failure;
    }
}
