/*
 * Binds insertEvent's four values in the column order of its INSERT statement, and stores
 * isAuthEvent as 1 or 0 to fit the INTEGER column.
 */
package app.events.database

import com.squareup.sqldelight.db.SqlPreparedStatement

class InsertEventBinder(
    private val timestamp: Long,
    private val eventType: String,
    private val eventData: String,
    private val isAuthEvent: Boolean,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(binder: SqlPreparedStatement) {
        binder.bindLong(index = 1, long = timestamp)
        binder.bindString(index = 2, string = eventType)
        binder.bindString(index = 3, string = eventData)
        // fetchOldestEvents reads this column back as true only when the stored value equals 1.
        binder.bindLong(index = 4, long = if (isAuthEvent) 1L else 0L)
    }
}
