package com.obmelia.ai.wallpapers;

public final class NewInstanceFactory extends LambdaBase implements NoArgFunction {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    /**
     * Returns a new PlaceholderState on every call; nothing is cached.
     */
    @Override
    public final PlaceholderState invoke() {
        return new PlaceholderState();
    }
}
