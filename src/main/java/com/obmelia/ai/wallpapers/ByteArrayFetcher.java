package com.obmelia.ai.wallpapers;

/**
 * Fetches the data held in a byte array through its converter.
 */
public final class ByteArrayFetcher {
    public final byte[] bytes;
    public final ByteConverter converter;

    public ByteArrayFetcher(byte[] bytes, ByteConverter converter) {
        this.bytes = bytes;
        this.converter = converter;
    }
}
