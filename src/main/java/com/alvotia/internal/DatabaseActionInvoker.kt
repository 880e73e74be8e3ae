package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal class DatabaseActionInvoker(
    private val action: (SQLiteDatabase) -> Unit,
    private val database: SQLiteDatabase
) : () -> Unit {
    override fun invoke() {
        action(database)
    }
}
