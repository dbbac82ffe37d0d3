/*
 * Writes typed values by positional index, with the target closed when done.
 */
package com.obmelia.ai.wallpapers;

import java.io.Closeable;

public interface FieldValueWriter extends Closeable {
    void writeBytes(int index, byte[] value);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeNull(int index);

    void writeString(int index, String value);
}
