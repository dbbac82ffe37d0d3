package com.obmelia.ai.wallpapers;

/**
 * The metadata that ends a call.
 */
public final class Trailers {
}
