/*
 * Maps the appevents entity to AppEvent, renaming its eventType and eventTimeStamp fields.
 */
package app.events.model

import appevents.AppEvent as AppEventEntity

fun AppEventEntity.toModel() = AppEvent(
    id = id,
    type = eventType,
    eventData = eventData,
    timestamp = eventTimeStamp,
    isAuthEvent = isAuthEvent
)
