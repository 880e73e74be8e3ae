/*
 * Turns analytics events into nudge payloads. Screen-set and screen-track events become records
 * holding only the screen name. Every other event becomes a named event whose attributes combine
 * its own non-null values with platform data that a subclass supplies.
 */
package app.analytics16

import analytics7.AnalyticsDataMapper
import analytics7.MappedAnalyticsData
import analytics.event.AnalyticsEvent
import analytics.event.NudgeEvent
import nudge3.NudgeData

abstract class EventDataMapper : AnalyticsDataMapper {
    private suspend fun buildEventData(event: AnalyticsEvent): MappedAnalyticsData {
        return when (event) {
            is NudgeEvent.SetScreen -> {
                NudgeData.SetScreenData(
                    screenName = event.eventIdentifiers.eventName
                )
            }
            is NudgeEvent.TrackScreen -> {
                NudgeData.TrackScreenData(
                    screenName = event.eventIdentifiers.eventName
                )
            }
            else -> {
                // Null values are dropped from both maps before they are merged. On a key clash
                // the platform value wins because the right side of plus overrides, so attributes
                // {a=1, b=null} plus platform {a=2} give {a=2}.
                NudgeData.NudgeEventData(
                    eventName = event.eventIdentifiers.eventName,
                    attributes = event.attributes.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap() + getPlatformData().mapNotNull { (key, value) -> value?.let { key to it } }
                )
            }
        }
    }

    abstract suspend fun getPlatformData(): Map<String, Any?>

    /**
     * The index and total arguments are ignored, so every event maps the same way whatever its
     * position in a batch.
     */
    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        index: Int,
        total: Int
    ): MappedAnalyticsData = buildEventData(event)
}
