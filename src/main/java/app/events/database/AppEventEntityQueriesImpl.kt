/*
 * Runs the SQL reads and writes on the APP_EVENTS table through the SqlDriver, and keeps
 * SQLDelight listener lists so that live queries rerun after a change. Read methods return Query
 * objects whose SQL runs each time they are executed, and whose listeners are tracked in one of
 * three lists. Each write runs its statement and then calls notifyQueries with those three lists
 * plus the metadata list, which it reaches through the shared database object. The metadata list
 * is included because the insert trigger in the schema also changes EVENTS_METADATA.
 */
package app.events.database

import appevents.AppEvent
import appevents.AppEventEntityQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

class AppEventEntityQueriesImpl(
    private val database: AppEventsDatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver),
    AppEventEntityQueries {
    /**
     * Listeners for getEventsCount queries; every write in this class and in
     * EventMetaDataQueriesImpl notifies this list.
     */
    internal val eventsCountQueries: MutableList<Query<*>> = copyOnWriteList()

    internal val getExpiredEventsCount: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The property and the methods share the name fetchOldestEvents, so the inner query class
     * refers to this list.
     */
    internal val fetchOldestEvents: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Columns are read by position in table order: id, eventTimeStamp, eventType, eventData,
     * isAuthEvent. The `!!` throws if a column is null, which the NOT NULL schema rules out.
     * isAuthEvent is stored as an integer and maps to true only when it equals 1.
     */
    fun <T : Any> fetchOldestEvents(
        limit: Long,
        offset: Long,
        mapper: (id: Long, eventTimeStamp: Long, eventType: String, eventData: String, isAuthEvent: Boolean) -> T,
    ): Query<T> =
        FetchOldestEventsQuery(
            limit = limit,
            offset = offset,
        ) { cursor ->
            mapper(
                cursor.getLong(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getLong(4)!! == 1L,
            )
        }

    override fun fetchOldestEvents(
        limit: Long,
        offset: Long,
    ): Query<AppEvent> =
        fetchOldestEvents(
            limit = limit,
            offset = offset,
            mapper = EventRowMapper(),
        )

    /**
     * BETWEEN is inclusive, so minId 5 and maxId 8 deletes ids 5, 6, 7 and 8. If minId is greater
     * than maxId, no row is deleted.
     */
    override fun deleteEvents(
        minId: Long,
        maxId: Long,
    ) {
        driver.execute(
            identifier = -163108463,
            sql = "DELETE FROM APP_EVENTS WHERE id BETWEEN ? AND ?",
            parameters = 2,
            binders = DeleteEventsBinder(minId, maxId),
        )
        // The same identifier as execute above groups this statement with its notification, and
        // the lambda names the lists whose queries must rerun.
        notifyQueries(-163108463) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }

    /**
     * Strictly less than: a row whose timestamp equals the cutoff is kept, which matches the count
     * in getExpiredEventsCount.
     */
    override fun deleteExpiredEvents(timestamp: Long) {
        driver.execute(
            identifier = -1579317978,
            sql = "DELETE FROM APP_EVENTS WHERE eventTimeStamp < ?",
            parameters = 1,
            binders = ExpiredEventsDeleteBinder(timestamp),
        )
        notifyQueries(-1579317978) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }

    /**
     * Builds a new Query on each call, and its listeners join eventsCountQueries. COUNT(*) always
     * yields one row, so the mapper gets a non-null value.
     */
    override fun getEventsCount(): Query<Long> =
        Query(
            identifier = -15889939,
            queries = eventsCountQueries,
            driver = driver,
            fileName = "AppEventEntity.sq",
            label = "getEventsCount",
            query = "SELECT COUNT(*) FROM APP_EVENTS",
            mapper = { cursor ->
                cursor.getLong(0)!!
            },
        )

    override fun getExpiredEventsCount(timestamp: Long): Query<Long> =
        ExpiredEventsCountQuery(timestamp) { cursor ->
            cursor.getLong(0)!!
        }

    /**
     * The id is not bound, so AUTOINCREMENT assigns it. The trigger update_inserted_metadata then
     * raises the inserted counter and resets pending to the row count.
     */
    override fun insertEvent(
        eventTimeStamp: Long,
        eventType: String,
        eventData: String,
        isAuthEvent: Boolean,
    ) {
        driver.execute(
            identifier = 2121791188,
            sql =
                """
                INSERT OR REPLACE INTO APP_EVENTS(
                eventTimeStamp,
                eventType,
                eventData,
                isAuthEvent
                )VALUES(
                ?,
                ?,
                ?,
                ?
                )
                """.trimIndent(),
            parameters = 4,
            binders = InsertEventBinder(eventTimeStamp, eventType, eventData, isAuthEvent),
        )
        notifyQueries(2121791188) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }

    /**
     * The timestamp is captured when the query is built and bound again on every execute, so
     * reruns after a notification reuse the same cutoff.
     */
    inner class ExpiredEventsCountQuery<out T : Any> constructor(
        val timestamp: Long,
        mapper: (cursor: SqlCursor) -> T,
    ) : Query<T>(getExpiredEventsCount, mapper) {
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = 1990600890,
                sql = "SELECT COUNT(*) FROM APP_EVENTS WHERE eventTimeStamp < ?",
                parameters = 1,
                binders = { bindLong(1, timestamp) },
            )

        override fun toString(): String = "AppEventEntity.sq:getExpiredEventsCount"
    }

    /**
     * Rows come oldest first; limit 10 with offset 20 returns the 21st to 30th oldest events. Rows
     * with equal timestamps have no defined order between them.
     */
    inner class FetchOldestEventsQuery<out T : Any> constructor(
        val limit: Long,
        val offset: Long,
        mapper: (cursor: SqlCursor) -> T,
    ) : Query<T>(fetchOldestEvents, mapper) {
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = -494484219,
                sql = "SELECT * FROM APP_EVENTS ORDER BY eventTimeStamp ASC LIMIT ? OFFSET ?",
                parameters = 2,
                binders = {
                    bindLong(1, limit)
                    bindLong(2, offset)
                },
            )

        override fun toString(): String = "AppEventEntity.sq:fetchOldestEvents"
    }
}
