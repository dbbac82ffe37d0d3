/*
 * Holds one shared JsonKeyOptions built once from five short key names.
 */
package com.obmelia.ai.wallpapers;

public abstract class ResponseKeys {
    public static final JsonKeyOptions KEYS = JsonKeyOptions.of("nm", "p", "s", "hd", "d");
}
