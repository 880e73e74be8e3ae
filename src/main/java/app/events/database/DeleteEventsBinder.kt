package app.events.database

import com.squareup.sqldelight.db.SqlPreparedStatement

class DeleteEventsBinder(
    private val minId: Long,
    private val maxId: Long,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(binder: SqlPreparedStatement) {
        // BETWEEN is inclusive, so the rows with id minId and maxId are deleted too.
        binder.bindLong(index = 1, long = minId)
        binder.bindLong(index = 2, long = maxId)
    }
}
