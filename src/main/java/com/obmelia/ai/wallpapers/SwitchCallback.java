package com.obmelia.ai.wallpapers;

/** Told whether a feature is on; kind picks the callback's role (16: the codeless-events switch). */
public final class SwitchCallback {
    public volatile boolean enabled;

    public SwitchCallback(int kind) {
    }

    public void onCompleted(boolean enabled) {
        this.enabled = enabled;
    }
}
