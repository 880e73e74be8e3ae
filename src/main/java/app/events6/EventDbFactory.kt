package app.events6

import android.content.Context
import app.db.AppDatabase
import app.migration.EventDatabase
import statements.SqliteEventDatabase

class EventDbFactory(val context: Context) {

    /**
     * Each call builds a new database named dbName over the shared app schema.
     */
    fun createEventDb(dbName: String): EventDatabase {
        return SqliteEventDatabase(AppDatabase.Companion.schema, context, dbName)
    }
}
