package com.obmelia.ai.wallpapers;

import java.io.Closeable;

/**
 * A readable cache file.
 */
public interface BufferedSource extends Closeable {
}
