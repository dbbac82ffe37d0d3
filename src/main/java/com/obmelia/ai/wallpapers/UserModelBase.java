package com.obmelia.ai.wallpapers;

/**
 * A user-facing view over a model.
 */
public abstract class UserModelBase {
    private final PlaceholderState model;

    public UserModelBase(PlaceholderState model) {
        this.model = model;
    }

    public final PlaceholderState getModel() {
        return model;
    }
}
