package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

/** Runs the first-pass statement of every migration, then the second-pass statement of every migration. */
internal class SchemaMigrationAction(private val schema: DatabaseHelper, private val database: SQLiteDatabase) : () -> Unit {
    override fun invoke() {
        for (m in schema.migrations) {
            database.execSQL(m.firstPassSql())
        }
        for (m in schema.migrations) {
            database.execSQL(m.secondPassSql())
        }
    }
}
