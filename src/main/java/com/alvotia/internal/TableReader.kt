package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class TableReader(
    private val store: SyncStore,
    private val result: Ref.ObjectRef<List<EventRecord2>>
) : Function1<SQLiteDatabase, Unit> {

    override operator fun invoke(db: SQLiteDatabase) {
        val cursor = db.query(store.table.tableName(), null, null, null, null, null, null)
        val records = ArrayList<EventRecord2>()
        val badKeys = ArrayList<String>()
        cursor.use {
            var source: String? = null
            while (cursor.moveToNext()) {
                runCatching {
                    val currentSource = cursor.getString(cursor.getColumnIndexOrThrow(Columns.SOURCE))
                    source = currentSource
                    val rawKey = cursor.getLong(cursor.getColumnIndexOrThrow(""))
                    val elapsed = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.ELAPSED))
                    val payloadString = decryptString(cursor.getString(cursor.getColumnIndexOrThrow(Columns.PAYLOAD)))

                    records += EventRecord2(rawKey, currentSource, elapsed, JSONObject(payloadString).parse())
                }.onFailure { badKeys += (source ?: return@onFailure) }
            }
        }
        val pair = Pair(records, badKeys)
        if (pair.second.isNotEmpty()) store.databaseHelper.runWrite(
            DeleteKeysAction(
                store,
                pair.second
            )
        )
        result.element = pair.first
    }
}
