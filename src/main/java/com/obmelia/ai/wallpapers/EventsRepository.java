/*
 * A Kotlin suspending call that returns all the events waiting to be sent.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface EventsRepository {
    Object getAllEventsToSend(Continuation continuation);
}
