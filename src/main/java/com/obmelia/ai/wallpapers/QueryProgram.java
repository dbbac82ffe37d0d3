package com.obmelia.ai.wallpapers;

import android.database.sqlite.SQLiteProgram;

/**
 * The platform program a SqliteQuery binds its arguments to.
 */
public final class QueryProgram {
    public final SQLiteProgram program;

    public QueryProgram(SQLiteProgram program) {
        this.program = program;
    }
}
