package com.obmelia.ai.wallpapers;

/**
 * Maps one StateWrapper to another; implementations return the transformed state.
 */
public interface TransformFunction {

    /** Transforms the given state. */
    StateWrapper transform(StateWrapper state);
}
