package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * A location in the cache's file system.
 */
public final class CachePath {
    public final File file;

    public CachePath(File file) {
        this.file = file;
    }

    /** Returns the path of the child called name. */
    public CachePath resolve(String name) {
        return new CachePath(new File(file, name));
    }
}
