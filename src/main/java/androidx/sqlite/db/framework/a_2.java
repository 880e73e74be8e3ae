/*
 * Cursor factory that binds query arguments while SQLite builds a cursor, choosing the binding by
 * a stored kind. Kind 0 passes the held SupportSQLiteQuery to FrameworkSQLiteDatabase.a, which
 * returns the cursor. Any other kind binds a held Object array through PairValue.bindArgs and
 * wraps the query in a plain SQLiteCursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import binding.PairValue;

public final class a_2 implements SQLiteDatabase.CursorFactory {

    public final  int a;
    /**
     * Its runtime type must match kind, or the cast in newCursor throws ClassCastException.
     */
    public final  Object b;

    public a_2(Object data ,int kind ) {
        this.a = kind;
        this.b = data;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
            String editTable, SQLiteQuery query) {

        int kind = this.a;
        Object data = this.b;

        // kind 0 binds a SupportSQLiteQuery, any other kind binds a raw argument array
        switch (kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) data, database, driver, editTable, query);
            default:
                PairValue.bindArgs(query, (Object[]) data);
                return new SQLiteCursor(driver, editTable, query);
        }

    }
}
