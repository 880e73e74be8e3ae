package com.alvotia.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class EntryInserter(
    private val records: ArrayList<EventRecord2>,
    private val writer: DatabaseTable
) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        for (record in records) {
            val recordEntity = record
            val values = ContentValues()
            try {
                val source = recordEntity.source
                values.put(DatabaseConstants.sourceColumn, PayloadCipher.encodeString(source.toPayload().toString()))
                values.put(DatabaseConstants.labelColumn, recordEntity.label)
                values.put(DatabaseConstants.elapsedColumn, recordEntity.elapsedMillis)
            } catch (e: Throwable) {
                // a failing column is left out and the row is still inserted
            }
            writer.insert(database, values)
        }
    }
}
