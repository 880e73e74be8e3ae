package appevents

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * The queries of AppEventEntity.sq over APP_EVENTS.
 */
interface AppEventEntityQueries : Transacter {
    fun fetchOldestEvents(limit: Long, offset: Long): Query<AppEvent>

    fun deleteEvents(minId: Long, maxId: Long)

    fun deleteExpiredEvents(timestamp: Long)

    fun getEventsCount(): Query<Long>

    fun getExpiredEventsCount(timestamp: Long): Query<Long>

    fun insertEvent(eventTimeStamp: Long, eventType: String, eventData: String, isAuthEvent: Boolean)
}
