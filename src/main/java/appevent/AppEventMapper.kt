package appevent

import app.events.model.AppEvent

/**
 * Copies each field unchanged; eventName becomes type and eventTimeStamp becomes timestamp.
 */
fun AppEventDM.toAppEvent() : AppEvent{
    return AppEvent(
        type = this.eventName,
        eventData = this.eventData,
        timestamp = this.eventTimeStamp,
        isAuthEvent = this.isAuthEvent
    )
}
