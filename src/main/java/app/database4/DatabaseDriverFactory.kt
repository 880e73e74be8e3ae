/*
 * Builds an Android SQLite driver for the CustomerDatabase.db file, which uses the app schema to
 * create the database when it is first opened.
 */
package app.database4

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DatabaseDriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(schema = AppDatabase.Schema, context = context, name = "CustomerDatabase.db")
    }
}
