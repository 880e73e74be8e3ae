/*
 * Reads and writes app events through the database's generated event queries. The query object is
 * resolved from the supplied database on first use and then shared by every method. The event
 * count is exposed as a flow collected on the injected dispatcher. The other methods are one-shot
 * suspend calls that switch to the IO dispatcher.
 */
package app.events4

import app.coroutines.DispatcherProvider
import app.db.AppDatabase
import app.db.toFlow
import app.events.model.AppEvent
import app.events.model.toModel
import app.util.supplier.ValueSupplier
import appevents.AppEventEntityQueries
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EventDataSourceImpl(
    database: ValueSupplier<AppDatabase>,
    private val dispatcher: CoroutineDispatcher,
) : EventStore {

    /**
     * Deferring the supplier's get until the first query means constructing this class does not
     * touch the database.
     */
    internal val eventQueries: AppEventEntityQueries by lazy {
        database.get().appEventEntityQueries
    }

    override fun getEventCount(): Flow<Int> = eventQueries.getEventsCount()
        .toFlow()
        .map { it.executeAsOne().toInt() }
        .flowOn(dispatcher)

    override suspend fun getOldestEvents(
        timestampBefore: Long,
        limit: Long
    ): List<AppEvent> = withContext(DispatcherProvider.ioDispatcher) {
        eventQueries.fetchOldestEvents(timestampBefore, limit)
            .executeAsList().map { it.toModel() }
    }

    override suspend fun insertEvent(event: AppEvent): Unit = withContext(DispatcherProvider.ioDispatcher) {
        eventQueries.insertEvent(
            eventTimeStamp = event.timestamp,
            eventType = event.type,
            eventData = event.eventData,
            isAuthEvent = event.isAuthEvent,
        )
    }

    override suspend fun deleteEvents(ids: List<Long>): Unit = withContext(DispatcherProvider.ioDispatcher) {
        eventQueries.transaction {
            // Runs one delete per id inside a single transaction, so an empty list runs no
            // deletes.
            ids.forEach { eventQueries.deleteEvents(it, it) }
        }
    }

    override suspend fun deleteExpiredEvents(lastValidEventTime: Long): Unit =
        withContext(DispatcherProvider.ioDispatcher) {
            eventQueries.transaction {
                eventQueries.deleteExpiredEvents(lastValidEventTime)
            }
        }

    override suspend fun getExpiredEventsCount(lastValidEventTime: Long): Int =
        withContext(DispatcherProvider.ioDispatcher) {
            eventQueries.getExpiredEventsCount(lastValidEventTime)
                .executeAsOne()
                .toInt()
        }
}
