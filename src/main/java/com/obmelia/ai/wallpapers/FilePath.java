package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * A file system path held as bytes.
 */
public final class FilePath {
    public static final String DIRECTORY_SEPARATOR = File.separator;
    public final ByteText bytes;

    public FilePath(ByteText bytes) {
        this.bytes = bytes;
    }

    /** Returns the drive letter of a path such as "C:\x" or "C:x", or null. */
    public Character volumeLetter() {
        if (ByteText.indexOfBytes(bytes, PathUtilsKt.SLASH) != -1 || bytes.size() < 2 || bytes.byteAt(1) != ':') {
            return null;
        }
        char letter = (char) bytes.byteAt(0);
        return Character.isLetter(letter) && letter < 128 ? letter : null;
    }

    @Override
    public String toString() {
        return new String(bytes.data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
