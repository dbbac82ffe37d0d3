package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

/**
 * Small helpers.
 */
public final class Helpers {

    /**
     * The position of a state numbered from 1 (1 success, 2 failure, 3 loading).
     */
    public static int ordinalOf(int state) {
        return state - 1;
    }

    /** A fixed-size list of the given items. */
    public static java.util.List listOf(Object... items) {
        return java.util.Arrays.asList(items);
    }

    /** Reports the failure to the exception handler of the continuation's context. */
    public static void complete(Continuation continuation, PendingResult failure) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(continuation.getContext(), failure);
    }
}
