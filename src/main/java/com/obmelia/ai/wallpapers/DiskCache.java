package com.obmelia.ai.wallpapers;

import java.io.Closeable;

/**
 * A disk cache whose entries each hold valueCount files under its directory.
 */
public abstract class DiskCache {
    public int valueCount;
    public CachePath fileSystem;
    public boolean readOnly;
    public SourceFactory sourceFactory;

    /** Ends the edit of an entry. */
    public abstract void completeEdit(CacheEditor editor) throws java.io.IOException;

    public interface SourceFactory {
        /** Opens the file at path; throws FileNotFoundException if it is missing. */
        Closeable openSource(CachePath path) throws java.io.FileNotFoundException;
    }
}
