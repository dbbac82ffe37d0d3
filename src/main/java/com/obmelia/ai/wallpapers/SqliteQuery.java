package com.obmelia.ai.wallpapers;

/**
 * A query that binds its own arguments to the program it runs as.
 */
public interface SqliteQuery {
    void bindTo(QueryProgram program);
}
