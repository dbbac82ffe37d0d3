/*
 * Takes a Kotlin coroutine Continuation, the shape of a suspend function.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface PromptHandler {
    Object handlePrompt(Continuation continuation);
}
