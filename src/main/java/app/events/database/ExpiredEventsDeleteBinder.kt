/*
 * Binds the cutoff timestamp to the single placeholder in the eventTimeStamp < ? condition of
 * deleteExpiredEvents.
 */
package app.events.database

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class ExpiredEventsDeleteBinder(
    private val timestamp: Long,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(binder: SqlPreparedStatement) {
        binder.bindLong(1, timestamp)
    }
}
