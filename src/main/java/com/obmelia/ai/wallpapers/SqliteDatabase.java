/*
 * Declares a closable database handle with transaction control, raw and bound SQL execution,
 * statement compilation, open and write-ahead-logging checks, and SqliteQuery-based queries, one
 * cancellable.
 */
package com.obmelia.ai.wallpapers;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    void endTransaction();

    void setTransactionSuccessful();

    SqliteStatement compileStatement(String sql);

    boolean inTransaction();

    Cursor query(SqliteQuery query);

    Cursor query(SqliteQuery query, CancellationSignal signal);

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();
}
