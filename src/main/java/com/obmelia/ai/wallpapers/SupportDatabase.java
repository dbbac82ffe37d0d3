/*
 * Closeable database wrapper that hands out its SqliteDatabase connection and toggles write-ahead
 * logging.
 */
package com.obmelia.ai.wallpapers;

import java.io.Closeable;

/** @noinspection unused*/
public interface SupportDatabase extends Closeable {
    SqliteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
