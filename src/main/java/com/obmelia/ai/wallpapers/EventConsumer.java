package com.obmelia.ai.wallpapers;

/**
 * Takes the states of a sign-in flow; DEFAULT_EVENT is the state every flow starts with.
 */
public interface EventConsumer {
    ViewFinder DEFAULT_EVENT = new ViewFinder();
}
