/*
 * Holds what resolving one host name needs: the name, the resolver arguments, the executor to run
 * on, a stopwatch to time the work, and whether it runs on Android.
 */
package com.obmelia.ai.wallpapers;

import com.google.common.base.Stopwatch;
import java.util.concurrent.Executor;

/**
 * Resolves a host name through DNS.
 */
public final class DnsNameResolver {
    /**
     * A single object shared by every instance of the class.
     */
    public static final Object SHARED_STATE = new Object();
    public final String name;
    public final ResolverArgs args;
    public final Executor executor;
    public final Stopwatch stopwatch;
    public final boolean isAndroid;

    public DnsNameResolver(String name, ResolverArgs args, Executor executor, Stopwatch stopwatch, boolean isAndroid) {
        this.name = name;
        this.args = args;
        this.executor = executor;
        this.stopwatch = stopwatch;
        this.isAndroid = isAndroid;
    }
}
