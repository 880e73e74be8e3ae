/*
 * Reads and updates the single counter row in EVENTS_METADATA. The row has id 1 and is created by
 * the insert trigger. Each update adds a signed delta to one counter, clamps the result at zero,
 * and then notifies the same four listener lists as the event writes, so both counts and metadata
 * readers rerun.
 */
package app.events.database

import appevents.EventMetadataQueries
import appevents.EventsMetadata
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

class EventMetaDataQueriesImpl(
    private val database: AppEventsDatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), EventMetadataQueries {
    /**
     * Listeners for getMetadata queries; the event write methods in AppEventEntityQueriesImpl also
     * notify this list, because their inserts fire the counter trigger.
     */
    internal val getMetadata: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Only id is NOT NULL, so the counters pass through as nullable. The query returns no row
     * until the first event insert creates row 1.
     */
    fun <T : Any> getMetadata(
        mapper: (
            id: Long,
            inserted: Long?,
            flushed: Long?,
            failed: Long?,
            pending: Long?,
            trashed: Long?,
        ) -> T,
    ): Query<T> =
        Query(
            identifier = 1812832721,
            queries = getMetadata,
            driver = driver,
            fileName = "EventMetaData.sq",
            label = "getMetadata",
            query = "SELECT * FROM EVENTS_METADATA WHERE id = 1",
            mapper = { cursor ->
                mapper(
                    cursor.getLong(0)!!,
                    cursor.getLong(1),
                    cursor.getLong(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                )
            },
        )

    override fun getMetadata(): Query<EventsMetadata> =
        getMetadata(
            mapper = EventsMetadataRowMapper(),
        )

    /**
     * MAX(0, …) keeps the counter from going negative: failed 3 with a delta of -5 stores 0. A
     * null delta makes the sum NULL, and SQLite's MAX with a NULL argument yields NULL. If row 1
     * does not exist, nothing changes.
     */
    override fun updateFailedCount(failedCount: Long?) {
        driver.execute(
            identifier = 1714981493,
            sql =
                "UPDATE EVENTS_METADATA\n" +
                    "SET failed = MAX(0, failed + ?)\n" +
                    "WHERE id = 1",
            parameters = 1,
            binders = { bindLong(1, failedCount) },
        )
        notifyQueries(1714981493) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }

    /**
     * Besides adding the delta to flushed, this resets pending to the current number of rows in
     * APP_EVENTS. Events deleted before this call are therefore reflected in pending.
     */
    override fun updateFlushedCount(flushedCount: Long?) {
        driver.execute(
            identifier = -362296087,
            sql =
                "UPDATE EVENTS_METADATA\n" +
                    "SET flushed = MAX(0, flushed + ?),\n" +
                    "    pending = (SELECT COUNT(*) FROM APP_EVENTS)\n" +
                    "WHERE id = 1",
            parameters = 1,
            binders = { bindLong(1, flushedCount) },
        )
        notifyQueries(-362296087) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }

    /**
     * Same clamping as updateFailedCount, applied to trashed; pending is left unchanged here.
     */
    override fun updateTrashedCount(trashedCount: Long?) {
        driver.execute(
            identifier = -1111608779,
            sql =
                "UPDATE EVENTS_METADATA\n" +
                    "SET trashed = MAX(0, trashed + ?)\n" +
                    "WHERE id = 1",
            parameters = 1,
            binders = { bindLong(1, trashedCount) },
        )
        notifyQueries(-1111608779) {
            database.appEventEntityQueries.eventsCountQueries +
                database.appEventEntityQueries.getExpiredEventsCount +
                database.appEventEntityQueries.fetchOldestEvents +
                database.eventMetaDataQueries.getMetadata
        }
    }
}
