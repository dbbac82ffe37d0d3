package com.obmelia.ai.wallpapers;

/**
 * An SQL statement with its bound arguments; indexes start at 1 as in SQLite.
 */
public final class SqlQuery {
    public final String sql;
    public final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery obtain(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Drops the bound values once the cursor is closed.
     */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
