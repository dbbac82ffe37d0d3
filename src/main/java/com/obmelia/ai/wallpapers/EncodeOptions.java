package com.obmelia.ai.wallpapers;

/**
 * The options an image is loaded or encoded with; passed along unread by the encoders here.
 */
public final class EncodeOptions {
}
