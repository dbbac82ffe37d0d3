package com.obmelia.ai.wallpapers;

/**
 * One sign-in provider a flow offers.
 */
public final class ProviderConfig {
    public final String providerId;

    public ProviderConfig(String providerId) {
        this.providerId = providerId;
    }
}
