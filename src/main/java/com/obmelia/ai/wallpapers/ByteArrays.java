package com.obmelia.ai.wallpapers;

/**
 * Makes writers over new byte arrays.
 */
public final class ByteArrays {
    /** A writer with room for size bytes. */
    public static BufferWriter allocate(int size) {
        byte[] array = new byte[size];
        return new BufferWriter(new ByteSink() {
            int position;

            @Override
            public void write(byte[] bytes, int offset, int length) {
                System.arraycopy(bytes, offset, array, position, length);
                position += length;
            }

            @Override
            public void writeByte(byte b) {
                array[position++] = b;
            }
        }, size);
    }
}
