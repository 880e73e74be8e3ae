/*
 * Builds the SQLDelight driver that opens the AppDatabase.db SQLite file on Android with the
 * generated AppDatabase schema.
 */
package app.database

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import app.db.AppDatabase

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(
            schema = AppDatabase.schema,
            context = context,
            name = "AppDatabase.db"
        )
    }
}
