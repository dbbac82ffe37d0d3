package com.obmelia.ai.wallpapers;

/**
 * The JSON key names a reader selects among.
 */
public final class JsonKeyOptions {
    public final String[] names;

    private JsonKeyOptions(String[] names) {
        this.names = names;
    }

    public static JsonKeyOptions of(String... names) {
        return new JsonKeyOptions(names);
    }
}
