/*
 * A Kotlin suspending call that takes a Continuation and returns an Object.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface DismissTimerController {
    Object startDismissTimerIfNeeded(Continuation continuation);
}
