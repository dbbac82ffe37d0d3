/*
 * Two suspending calls, in continuation style: processing the operation queue, and executing given
 * operations.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface OperationsProcessor {
    Object processQueueForever(Continuation continuation);

    Object executeOperations(Object operations, Continuation continuation);
}
