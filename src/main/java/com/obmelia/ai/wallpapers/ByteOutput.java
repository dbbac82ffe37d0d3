package com.obmelia.ai.wallpapers;

/**
 * Receives bytes written to it.
 */
public interface ByteOutput {
    void write(byte[] bytes, int offset, int length);

    void writeByte(byte b);
}
