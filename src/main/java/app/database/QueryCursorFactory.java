/*
 * Cursor factory for SQLiteDatabase queries whose behaviour depends on mode. Mode 0 treats the
 * target as a QueryCallback, shows it the compiled query through an SqlBindingAdapter, and then
 * returns a plain SQLiteCursor. Any other mode treats the target as a function and returns
 * whatever cursor it builds from the four factory arguments.
 */
package app.database;


import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.internal.Intrinsics;
import functions.CursorFactoryFunction;
import app.invalidation.SqlBindingAdapter;
import sqlite.QueryCallback;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int mode;
    /**
     * Its runtime type must match mode, or newCursor fails with a ClassCastException at the cast.
     */
    public final Object target;

    public QueryCursorFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (mode) {
            case 0:
                QueryCallback queryCallback = (QueryCallback) target;
                Intrinsics.checkNotNull(queryCallback, "$query");
                Intrinsics.checkNotNull(query);
                // The callback runs before the cursor is built, so it sees the query before any
                // caller gets a cursor over it.
                queryCallback.onQuery(new SqlBindingAdapter(query));
                return new SQLiteCursor(driver, editTable, query);
            default:
                CursorFactoryFunction cursorFactoryFunction = (CursorFactoryFunction) target;
                Intrinsics.checkNotNull(cursorFactoryFunction, "$tmp0");
                return (Cursor) cursorFactoryFunction.invoke(database, driver, editTable, query);
        }
    }
}
