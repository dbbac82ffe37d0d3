package com.obmelia.ai.wallpapers;

import java.net.URI;

/**
 * Makes name resolvers for the targets it knows.
 */
public abstract class ResolverProvider {
    /** A resolver for the target, or null when its scheme is not this provider's. */
    public abstract DnsNameResolver newNameResolver(URI uri, ResolverArgs args);

    public abstract boolean isAvailable();

    public abstract int priority();
}
