/*
 * Suspending setup of an in-app message with its view and content.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface InAppMessageInitializer {
    Object initInAppMessage(Object message, Object view, Object content, Continuation continuation);
}
