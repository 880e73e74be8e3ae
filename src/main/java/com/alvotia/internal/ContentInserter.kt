/*
 * Writes one stored event as a row. The event source is mapped to JSON and encoded by
 * PayloadCipher into the value column, with its label and elapsed time alongside.
 */
package com.alvotia.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Inserts the record, with its encoded JSON payload, into the given database. */
internal class ContentInserter(
    private val event: StoredEventRecord,
    private val writer: DatabaseDependency
) : (SQLiteDatabase) -> Unit {
    override fun invoke(db: SQLiteDatabase) {
        writer.insert(
            db,
            DbSchema.run {
                ContentValues().apply {
                    // If mapping or encoding throws, the remaining puts are skipped, but whatever
                    // values were set still reach insert.
                    runCatching {
                        put(valueColumn, PayloadCipher.encodeString(EventJsonMapper.toJson(event.source).toString()))
                        put(keyColumn, event.label)
                        put(timestampColumn, event.elapsedMillis)
                    }
                }
            }
        )
    }
}
