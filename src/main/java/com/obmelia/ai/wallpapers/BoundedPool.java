/*
 * Holds a kind number, fixed at construction, and passes protocol-name lookups on to
 * PlatformSupport.
 */
package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * A shared factory object; kind tells which.
 */
public final class BoundedPool {
    public final int kind;

    public BoundedPool(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind is stored; flags is not kept.
     */
    public BoundedPool(int kind, int flags) {
        this(kind);
    }

    /**
     * A static method that returns PlatformSupport.alpnProtocolNames for the same list.
     */
    public static List<String> protocolNames(List protocols) {
        return PlatformSupport.alpnProtocolNames(protocols);
    }
}
