package com.obmelia.ai.wallpapers;

/**
 * Holds the query whose arguments a cursor factory binds.
 */
public final class QueryBinder {
    public final SqliteQuery query;

    public QueryBinder(SqliteQuery query) {
        this.query = query;
    }
}
