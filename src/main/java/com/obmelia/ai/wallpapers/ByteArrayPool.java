package com.obmelia.ai.wallpapers;

/**
 * A pool of byte arrays that header parsers borrow.
 */
public interface ByteArrayPool {
}
