package com.obmelia.ai.wallpapers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResolverDefaults {
    /** The executor that resolvers share for their lookups. */
    public static final Executor sharedExecutor = Executors.newCachedThreadPool();
}
