package app.events4

import app.events.model.AppEvent
import kotlinx.coroutines.flow.Flow

/**
 * Every call except getEventCount suspends. getEventCount instead emits a count as a Flow that can
 * change over time.
 */
interface EventStore {
    suspend fun insertEvent(event: AppEvent)

    suspend fun getOldestEvents(limit: Long, offset: Long): List<AppEvent>

    suspend fun deleteEvents(eventIds: List<Long>)

    suspend fun deleteExpiredEvents(lastValidEventTime: Long)

    suspend fun getExpiredEventsCount(lastValidEventTime: Long): Int

    fun getEventCount(): Flow<Int>
}
