package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

/** Function that clears data from a table using delete operation. */
internal class TableClearer(
    private val source: DatabaseDependency,
) : Function1<Any, Unit> {
    override fun invoke(database: Any) {
        (database as SQLiteDatabase).delete(source.table.tableName(), null, null)
    }
}
