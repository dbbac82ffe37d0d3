package com.obmelia.ai.wallpapers;

/**
 * A compiled SQL statement of a SqliteDatabase.
 */
public interface SqliteStatement {
}
