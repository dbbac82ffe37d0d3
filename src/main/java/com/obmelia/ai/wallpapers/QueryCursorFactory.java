/*
 * Builds SQLiteCursors for SQLiteDatabase after binding arguments onto the compiled query, and
 * type decides what callback holds. Type 0 treats callback as an SqliteQuery and binds it
 * directly. Any other type treats it as a QueryBinder and binds that binder's query field. A
 * callback of the other class throws ClassCastException when the first cursor is built.
 */
package com.obmelia.ai.wallpapers;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int type;
    public final Object callback;

    public QueryCursorFactory(Object callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String editTable,
            SQLiteQuery query) {
        int type = this.type;
        // Bind the query arguments before the cursor is created.
        switch (type) {
            case 0: {
                SqliteQuery sqliteQuery = (SqliteQuery) this.callback;
                PurchaseSignatureVerifier.checkNotNullParameter(sqliteQuery, "$query");
                PurchaseSignatureVerifier.checkNotNull(query);
                sqliteQuery.bindTo(new QueryProgram(query));
                // The cursor is built over the same SQLiteQuery that was just bound, so it runs
                // with those arguments.
                return new SQLiteCursor(driver, editTable, query);
            }
            default: {
                QueryBinder binder = (QueryBinder) this.callback;
                PurchaseSignatureVerifier.checkNotNullParameter(binder, "$tmp0");
                PurchaseSignatureVerifier.checkNotNull(query);
                QueryProgram program = new QueryProgram(query);
                binder.query.bindTo(program);
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }
}
