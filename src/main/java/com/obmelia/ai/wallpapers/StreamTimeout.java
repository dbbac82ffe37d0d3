package com.obmelia.ai.wallpapers;

import okio.Timeout;

/**
 * The timeout of a buffered input.
 */
public class StreamTimeout extends Timeout {
}
