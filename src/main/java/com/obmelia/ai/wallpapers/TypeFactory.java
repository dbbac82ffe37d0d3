package com.obmelia.ai.wallpapers;

/**
 * Makes values of the value type a TypeBinding registers it for.
 */
public interface TypeFactory {
    ReferenceHolder decode(Object source, int width, int height, DecodeOptions options) throws java.io.IOException;

    boolean handles(Object source, DecodeOptions options) throws java.io.IOException;
}
