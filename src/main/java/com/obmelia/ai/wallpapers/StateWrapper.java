/*
 * Wraps a WrappedState and delegates toString to it; a null state makes toString throw.
 */
package com.obmelia.ai.wallpapers;

public final class StateWrapper {
    public final WrappedState state;

    public StateWrapper(WrappedState state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return this.state.toString();
    }
}
