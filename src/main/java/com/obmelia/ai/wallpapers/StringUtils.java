package com.obmelia.ai.wallpapers;

/**
 * Plain string concatenation under the names the callers use.
 */
public final class StringUtils {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * Appends both values to the builder and returns its whole text.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, Object first, Object second) {
        return concat(builder, first, second);
    }

    public static String appendString(StringBuilder builder, Object first, Object second) {
        return concat(builder, first, second);
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
