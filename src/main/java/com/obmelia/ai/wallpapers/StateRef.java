package com.obmelia.ai.wallpapers;

/**
 * A changeable reference to a subchannel's last StateInfo.
 */
public final class StateRef {
    public Object value;

    public StateRef(Object value) {
        this.value = value;
    }
}
