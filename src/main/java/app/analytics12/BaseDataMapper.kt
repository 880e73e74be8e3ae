package app.analytics12

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsDataMapper

abstract class BaseDataMapper : AnalyticsDataMapper {

    abstract suspend fun getCommonAttributes(): Map<String, Any?>

    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        currentCount: Int,
        totalCount: Int,
    ): MoEngageMappedData {
        val moEngageEvent = event.mapEvent()
        return moEngageEvent
    }

    suspend fun AnalyticsEvent.mapEvent(): MoEngageMappedData {
        val name = this.eventIdentifiers.eventName
        val commonAttributes = getCommonAttributes()
        // Event attributes come second, so they win over common attributes on a shared key. A null
        // attribute map adds nothing, and null values on either side are left out.
        val allAttributes = commonAttributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap() + this.attributes.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }
        return MoEngageMappedData(
            eventName = name,
            attrs = allAttributes,
        )
    }

}
