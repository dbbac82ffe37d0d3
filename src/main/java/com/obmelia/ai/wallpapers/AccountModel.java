/*
 * Adapts a held PlaceholderState into an email provider: getEmail returns the address of the model
 * kept by the base class.
 */
package com.obmelia.ai.wallpapers;

public final class AccountModel extends UserModelBase implements EmailProvider {
    public AccountModel(PlaceholderState placeholderState) {
        super(placeholderState);
        PurchaseSignatureVerifier.checkNotNull(placeholderState, "model");
    }

    @Override
    public String getEmail() {
        return getModel().getAddress();
    }
}
