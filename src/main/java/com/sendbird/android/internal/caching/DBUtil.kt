/*
 * Runs a block inside a SQLite transaction and marks it successful only when the block returns
 * normally.
 */
package com.sendbird.android.internal.caching

import android.database.sqlite.SQLiteDatabase

fun <T> SQLiteDatabase.transaction(runnable: () -> T): T {
    try {
        beginTransaction()

        return runnable().also {
            setTransactionSuccessful()
        }
    } finally {
        endTransaction()
    }
}
