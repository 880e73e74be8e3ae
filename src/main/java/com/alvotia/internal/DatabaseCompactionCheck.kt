package com.alvotia.internal

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlin.jvm.internal.Ref

class DatabaseCompactionCheck(
    private val needsCompaction: Ref.BooleanRef,
    private val config: DatabaseTable
) : Function1<SQLiteDatabase, Unit> {

    override operator fun invoke(db: SQLiteDatabase) {
        val rows = DatabaseUtils.queryNumEntries(db, config.table.tableName())
        this.needsCompaction.element = rows >= 500L || File(db.path).length() >= 1_048_576L
    }
}
