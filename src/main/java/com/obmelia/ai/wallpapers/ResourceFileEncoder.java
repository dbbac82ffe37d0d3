package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * Writes a loaded resource to a cache file.
 */
public interface ResourceFileEncoder {
    /**
     * Returns whether the resource was written to file.
     */
    boolean encode(Object resource, File file, EncodeOptions options);

    int getSizeInBytes(EncodeOptions options);
}
