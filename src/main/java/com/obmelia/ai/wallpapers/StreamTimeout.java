package com.obmelia.ai.wallpapers;

/**
 * The timeout of a buffered input.
 */
public class StreamTimeout extends Timeout {
}
