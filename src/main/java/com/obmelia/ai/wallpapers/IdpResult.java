package com.obmelia.ai.wallpapers;

import java.io.Serializable;

/**
 * What a sign-in provider answered: the user, or the error it failed with.
 */
public final class IdpResult implements Serializable {
    public final ProviderUser user;
    public final Exception error;

    public IdpResult(ProviderUser user, Exception error) {
        this.user = user;
        this.error = error;
    }
}
