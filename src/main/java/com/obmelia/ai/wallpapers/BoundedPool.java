package com.obmelia.ai.wallpapers;

/**
 * A shared factory object; kind tells which.
 */
public final class BoundedPool {
    public final int kind;

    public BoundedPool(int kind) {
        this.kind = kind;
    }
}
