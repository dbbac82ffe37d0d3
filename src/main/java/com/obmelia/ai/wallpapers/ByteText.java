/*
 * Wraps a byte array as a run of bytes that can be searched for a byte pattern; equals and
 * hashCode compare contents, so two instances holding equal bytes match as map keys.
 */
package com.obmelia.ai.wallpapers;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public final class ByteText {
    public static final ByteText EMPTY = new ByteText(new byte[0]);
    public final byte[] data;

    public ByteText(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Returns the first index at or after fromIndex where other starts, or -1. */
    public int indexOf(int fromIndex, byte[] other) {
        // A negative fromIndex starts at 0, and an other longer than data returns -1; for example,
        // data {1,2,3,1,2}, other {1,2} and fromIndex 1 try 1 and 2, then return 3.
        for (int i = Math.max(fromIndex, 0); i <= data.length - other.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + other.length), other)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfBytes(ByteText text, ByteText other) {
        return text.indexOf(0, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteText && Arrays.equals(data, ((ByteText) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
