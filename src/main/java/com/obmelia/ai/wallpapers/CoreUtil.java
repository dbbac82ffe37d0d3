package com.obmelia.ai.wallpapers;

/**
 * The hexadecimal digits, in order.
 */
public final class CoreUtil {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private CoreUtil() {
    }
}
