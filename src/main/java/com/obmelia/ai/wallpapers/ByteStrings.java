/*
 * Turns a string into a new ByteText holding its UTF-8 bytes; a null string throws
 * NullPointerException.
 */
package com.obmelia.ai.wallpapers;

import java.nio.charset.StandardCharsets;

/**
 * Makes byte texts from strings.
 */
public final class ByteStrings {
    public static ByteText encodeUtf8(String text) {
        return new ByteText(text.getBytes(StandardCharsets.UTF_8));
    }
}
