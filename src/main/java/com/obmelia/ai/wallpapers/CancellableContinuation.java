package com.obmelia.ai.wallpapers;

/**
 * A continuation of a call that can be cancelled.
 */
public interface CancellableContinuation extends kotlin.coroutines.Continuation<Object> {
}
