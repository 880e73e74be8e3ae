package app.database

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        // The schema creates the database file on first open and migrates it when its version
        // changes.
        return AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = context,
            name = "AppDatabase.db"
        )
    }
}
