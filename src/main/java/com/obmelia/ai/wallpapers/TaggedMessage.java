package com.obmelia.ai.wallpapers;

/**
 * A tag paired with a message; the message may be null.
 */
public final class TaggedMessage {
    public final String tag;
    public final String message;

    public TaggedMessage(String tag, String message) {
        PurchaseSignatureVerifier.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}
