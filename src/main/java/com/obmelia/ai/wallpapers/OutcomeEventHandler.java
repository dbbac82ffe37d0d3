/*
 * A suspending call that sends an outcome event built from a name, weight, session time and
 * influences.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface OutcomeEventHandler {
    Object sendAndCreateOutcomeEvent(String name, float weight, long sessionTime, Object influences, Continuation continuation);
}
