package com.obmelia.ai.wallpapers;

/**
 * The view model that saves a credential after sign-in; its result is the credential once saved.
 */
public final class CredentialSaveModel extends ResultViewModel {
    public final Object credential;

    public CredentialSaveModel(Object credential) {
        this.credential = credential;
    }
}
