package com.obmelia.ai.wallpapers;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text in files and headers is read with.
 */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
