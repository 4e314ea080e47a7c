/*
 * Bridges Android's SQLiteDatabase.CursorFactory callback to a QueryCursorFactory, so creating the
 * cursor for each query is handed to that object.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryCursorFactory delegate;

    public FrameworkCursorFactory(QueryCursorFactory queryCursorFactory) {
        this.delegate = queryCursorFactory;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        String[] strArr = FrameworkSQLiteDatabase.b;
        // All four arguments pass through unchanged and the result is cast to Cursor. A delegate
        // that returns anything else fails with ClassCastException here.
        return (Cursor) this.delegate.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
