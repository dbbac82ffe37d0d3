package com.obmelia.ai.wallpapers;

import android.database.Cursor;

/**
 * The database behind the dependency queries of AppPrefsHolder type 0.
 */
public interface Database {

    /**
     * Throws when called on the main thread, where queries must not run.
     */
    void assertNotMainThread();

    Cursor query(SqlQuery query);
}
