package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * A disk cache: its directory and how many values each entry holds.
 */
public class CacheStore {
    public final File directory;
    public final int valueCount;

    public CacheStore(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
