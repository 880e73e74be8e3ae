package analytics.adjust2

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsDataMapper

/**
 * An event for Adjust: its name (the Adjust event token) with each attribute as a string
 * callback parameter; null values are left out.
 */
class AdjustDataMapper : AnalyticsDataMapper {
    override suspend fun provideMappedData(event: AnalyticsEvent, currentCount: Int, totalCount: Int): AdjustMappedData =
        AdjustMappedData(
            eventName = event.eventIdentifiers.eventName,
            params = event.attributes.orEmpty().filterValues { it != null }.mapValues { it.value.toString() },
        )
}
