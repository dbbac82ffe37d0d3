package com.obmelia.ai.wallpapers;

/**
 * Builds a provider's successful answer for a user.
 */
public final class IdpResponseBuilder {
    private final ProviderUser user;

    public IdpResponseBuilder(ProviderUser user) {
        this.user = user;
    }

    public IdpResult build() {
        return new IdpResult(user, null);
    }
}
