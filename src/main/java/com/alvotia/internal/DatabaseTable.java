/*
 * Base for a SQLite table bound to a SqlStatement that supplies its table name and key column;
 * subclasses get row insertion and bulk deletion by key.
 */
package com.alvotia.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DatabaseTable {
    public final DatabaseHelper columns;
    public final SqlStatement table;

    public DatabaseTable(final DatabaseHelper dbHelper, final SqlStatement table) {
        this.columns = dbHelper;
        this.table = table;
    }

    public final boolean insert(SQLiteDatabase sqLiteDatabase, final ContentValues contentValues) {
        // Returns false without touching the database for empty values, and false when
        // SQLiteDatabase.insert reports -1.
        return (contentValues.keySet().isEmpty() || sqLiteDatabase.insert(table.tableName(), null, contentValues) < 0) ? false : true;
    }

    public final void deleteKeys(SQLiteDatabase sqLiteDatabase, List<String> keys) {
        // No keys means no statement is run.
        if (keys.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            // single quotes are doubled so a key cannot end the SQL literal
            arrayList.add("'" + String.valueOf(it.next()).replace("'", "''") + "'");
        }
        StringBuilder sb = new StringBuilder("DELETE FROM ");
        sb.append(table.tableName());
        sb.append(" WHERE ");
        sb.append(table.keyColumn());
        sb.append("");
        // Joins the quoted keys with commas, e.g. keys a and b'c become 'a','b''c'.
        StringBuilder sb2 = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb2.append((String) arrayList.get(i));
            if (i < arrayList.size() - 1) {
                sb2.append(",");
            }
        }
        sb.append(sb2.toString());
        sb.append(");");
        // execSQL runs a single statement and throws SQLException on failure.
        sqLiteDatabase.execSQL(sb.toString());
    }

}
