package app.events6

import android.content.Context
import app.db.AppDatabase
import com.squareup.sqldelight.db.SqlDriver as EventDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver as SqliteEventDatabase

class EventDbFactory(val context: Context) {

    /**
     * Each call builds a new database named dbName over the shared app schema.
     */
    fun createEventDb(dbName: String): EventDatabase {
        return SqliteEventDatabase(AppDatabase.Companion.schema, context, dbName)
    }
}
