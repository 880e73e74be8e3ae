/*
 * Runs VACUUM only when no transaction is open, since SQLite rejects VACUUM inside a transaction.
 */
package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal object VacuumDatabaseAction : Function1<SQLiteDatabase, Unit> {
    override fun invoke(database: SQLiteDatabase) {
        if (!database.inTransaction()) {
            database.execSQL("VACUUM")
        }
    }
}
