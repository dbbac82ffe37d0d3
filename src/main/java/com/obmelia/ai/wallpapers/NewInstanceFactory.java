/*
 * A zero-argument function that returns a new PlaceholderState on each invoke. It holds no state,
 * so the shared INSTANCE can serve every caller.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceFactory extends Lambda implements Function0 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public final PlaceholderState invoke() {
        return new PlaceholderState();
    }
}
