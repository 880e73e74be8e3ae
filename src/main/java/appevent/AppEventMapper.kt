package appevent

import app.events.model.AppEvent

/**
 * Copies each field unchanged; only isAuthEvent is renamed to authEvent.
 */
fun AppEventDM.toAppEvent() : AppEvent{
    return AppEvent(
        eventName = this.eventName,
        eventData = this.eventData,
        eventTimeStamp = this.eventTimeStamp,
        authEvent = this.isAuthEvent
    )
}
