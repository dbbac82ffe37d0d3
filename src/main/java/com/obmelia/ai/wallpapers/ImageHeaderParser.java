/*
 * Contract for reading an image's Glide ImageType and its orientation from either a ByteBuffer or
 * an InputStream. The orientation methods also take a ByteArrayPool, and every method may throw
 * IOException.
 */
package com.obmelia.ai.wallpapers;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException;

    int getOrientation(InputStream inputStream, ByteArrayPool byteArrayPool) throws IOException;
}
