package com.obmelia.ai.wallpapers;

import com.google.firebase.auth.AuthCredential;

/**
 * The view model of a sign-in with a social provider.
 */
public final class SocialProviderViewModel extends ResultViewModel {

    /**
     * The provider's credential belongs to another account: the step fails with code 5, a merge
     * conflict.
     */
    public void handleCollision(AuthCredential credential) {
        setResult(Resource.error(new AuthUiException(5, "Credential belongs to another account: " + credential, null)));
    }
}
