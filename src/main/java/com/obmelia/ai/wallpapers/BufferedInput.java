package com.obmelia.ai.wallpapers;

/**
 * A source that keeps read-ahead bytes in its own buffer.
 */
public interface BufferedInput extends SourceStream {
    DataBuffer buffer();

    boolean exhausted();

    void skip(long byteCount);

    @Override
    StreamTimeout timeout();
}
