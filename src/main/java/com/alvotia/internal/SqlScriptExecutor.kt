package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

/** Runs every statement of the helper's migrations through execSQL. */
internal class SqlScriptExecutor(
    private val script: DatabaseHelper,
    private val database: SQLiteDatabase,
) : () -> Unit {
    override fun invoke() {
        for (migration in script.migrations) {
            database.execSQL(migration.toSql())
        }
    }
}
