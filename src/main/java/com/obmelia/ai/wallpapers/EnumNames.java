package com.obmelia.ai.wallpapers;

/**
 * Names of enum values.
 */
public final class EnumNames {

    public static String nameOf(Enum value) {
        return value.name();
    }
}
