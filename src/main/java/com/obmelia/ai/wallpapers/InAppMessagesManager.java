/*
 * Suspending call that lists in-app messages, with the result delivered through the continuation.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface InAppMessagesManager {
    Object listInAppMessages(Continuation continuation);
}
