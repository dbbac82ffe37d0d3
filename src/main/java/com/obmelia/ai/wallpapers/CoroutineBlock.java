package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

/**
 * A block of suspending work.
 */
public interface CoroutineBlock {
    Object invoke(Continuation continuation);
}
