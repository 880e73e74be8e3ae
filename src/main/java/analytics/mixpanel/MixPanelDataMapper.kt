/*
 * Turns an analytics event into Mixpanel data. The result holds the event name and a property map.
 * That map merges the super properties supplied by subclasses with the event's non-null
 * attributes.
 */
package analytics.mixpanel

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsDataMapper

abstract class MixPanelDataMapper: AnalyticsDataMapper {

    abstract suspend fun getSuperProperties(): Map<String, Any?>

    suspend fun mapEventData(eventData: AnalyticsEvent): MixPanelMappedData {
        return  MixPanelMappedData(
            eventData.eventIdentifiers.eventName,
            getSuperProperties().plus(eventData.attributes.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } })
        )
    }

    override suspend fun provideMappedData(
        data: AnalyticsEvent,
        currentRetryAttempt: Int,
        maxRetries: Int
    ): MixPanelMappedData {
        return mapEventData(data)
    }
}
