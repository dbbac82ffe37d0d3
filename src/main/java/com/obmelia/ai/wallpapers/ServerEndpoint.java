package com.obmelia.ai.wallpapers;

/**
 * A server's address as its scheme (https first, then http) names it.
 */
public final class ServerEndpoint {
    public final Enum scheme;

    public ServerEndpoint(Enum scheme) {
        this.scheme = scheme;
    }
}
