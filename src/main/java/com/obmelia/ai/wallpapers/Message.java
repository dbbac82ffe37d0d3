package com.obmelia.ai.wallpapers;

import java.util.Map;

/**
 * An in-app message, with its variants by platform and language.
 */
public final class Message {
    private final Map variants;

    public Message(Map variants) {
        this.variants = variants;
    }

    public final Map getVariants() {
        return variants;
    }
}
