/*
 * Two suspending calls: one sends a unique outcome event for a session, the other resends a saved
 * event.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface OutcomeEventSender {
    Object sendUniqueOutcomeEvent(String name, Object session, Continuation continuation);

    Object sendSavedOutcomeEvent(Object event, Continuation continuation);
}
