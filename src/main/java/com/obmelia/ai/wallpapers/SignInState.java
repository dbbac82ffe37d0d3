package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * A sign-in flow's settings: the providers it offers.
 */
public final class SignInState {
    public final List providerConfigs;
    /** The Firebase app the flow signs in to. */
    public String appName;
    /** The sign-in link the user opened, and whether a signed-in user is upgraded by linking. */
    public String emailLink;
    public boolean anonymousUpgrade;

    public SignInState(List providerConfigs) {
        this.providerConfigs = providerConfigs;
    }
}
