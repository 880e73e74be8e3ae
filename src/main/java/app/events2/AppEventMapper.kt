/*
 * Extension that turns mapped analytics data into the app event model passed to the SDK client.
 */
package app.events2

import appevent.AppEventDM

/**
 * Copies fields one for one.
 */
internal fun AnalyticsDataMapper.AppEventData.toAppEvent(): AppEventDM {
    return AppEventDM(
        eventName = eventName,
        eventData = eventData,
        eventTimeStamp = eventTimeStamp,
        isAuthEvent = isAuthEvent
    )
}
