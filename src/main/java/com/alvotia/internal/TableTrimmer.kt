package com.alvotia.internal

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

/**
 * Trims the table by deleting the half of its rows that comes first in the order column.
 */
internal class TableTrimmer(private val table: DatabaseTable) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        val tableEntryNumbers = DatabaseUtils.queryNumEntries(database, table.table.name())
        val startFrom = tableEntryNumbers / 2
        val subquery = "SELECT ${table.table.keyColumn()} FROM ${table.table.name()} " +
                """ORDER BY ${table.table.orderColumn()} ASC LIMIT $startFrom"""
        val query = "DELETE FROM ${table.table.name()} WHERE ${table.table.keyColumn()} IN ($subquery);"
        database.execSQL(query)
    }
}
