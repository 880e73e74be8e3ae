package app.events2

import appevent.AppEventDM

/**
 * Copies fields one for one. Only isAuthEvent is renamed to authEvent.
 */
internal fun AnalyticsDataMapper.AppEventData.toAppEvent(): AppEventDM {
    return AppEventDM(
        eventName = eventName,
        eventData = eventData,
        eventTimeStamp = eventTimeStamp,
        authEvent = isAuthEvent
    )
}
