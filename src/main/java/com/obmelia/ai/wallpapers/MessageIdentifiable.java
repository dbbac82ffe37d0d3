package com.obmelia.ai.wallpapers;

/**
 * An interface to get a message id.
 */
public interface MessageIdentifiable {

    /**
     * Returns the message id.
     */
    public String getMessageId();
}
