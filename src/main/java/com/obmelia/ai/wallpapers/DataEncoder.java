package com.obmelia.ai.wallpapers;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes data to a file; true when all of it was written.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, Options options);
}
