/*
 * Extends TransacterImpl over the given driver and holds three private copy-on-write listener
 * lists; the database parameter is accepted but not stored.
 */
package app.events.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

class EventQueryRegistry(
    database: AppEventsDatabaseImpl,
    driver: SqlDriver,
) : TransacterImpl(driver) {
    private val insertQueries: MutableList<Query<*>> = copyOnWriteList()
    private val updateQueries: MutableList<Query<*>> = copyOnWriteList()
    private val deleteQueries: MutableList<Query<*>> = copyOnWriteList()
}
