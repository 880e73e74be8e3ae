/*
 * Turns the five column values that fetchOldestEvents reads from each APP_EVENTS row into an
 * AppEvent, passing each argument through to the field of the same name.
 */
package app.events.database

import appevents.AppEvent

class EventRowMapper : (Long, Long, String, String, Boolean) -> AppEvent {
    override fun invoke(
        id: Long,
        eventTimeStamp: Long,
        eventType: String,
        eventData: String,
        isAuthEvent: Boolean,
    ): AppEvent =
        AppEvent(
            id = id,
            eventTimeStamp = eventTimeStamp,
            eventType = eventType,
            eventData = eventData,
            isAuthEvent = isAuthEvent,
        )
}
