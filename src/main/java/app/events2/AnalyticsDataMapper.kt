package app.events2

import analytics.event.AnalyticsEvent
import analytics.event.LegacyEvent
import analytics7.EventJsonBuilder
import analytics7.MappedAnalyticsData
import analytics7.AnalyticsDataMapper as MappedDataProvider
import app.time.TimeSource
import app.util.supplier.ValueSupplier

abstract class AnalyticsDataMapper(
    private val dateTimeUtility: ValueSupplier<TimeSource>,
    private val eventJsonBuilder: EventJsonBuilder,
) : MappedDataProvider {
    /**
     * Every event gets the common attributes and a timestamp taken when it is mapped, not when it
     * was created.
     */
    private suspend fun mapData(event: AnalyticsEvent): AppEventData {
        val legacyEvent = (event as? LegacyEvent)
        val eventMetric = legacyEvent?.metrics
        // Legacy events keep their attributes, all others are remapped first
        val attributes = (if (legacyEvent != null) {
            legacyEvent.attributes
        } else {
            // Null attributes are remapped as an empty map.
            remapAttributes(event.attributes ?: emptyMap())
        }) ?: emptyMap()
        val commonAttrs = getCommonAttrs()
        // On key clashes the common attribute wins, for example {"a":1} plus {"a":2} gives
        // {"a":2}.
        val mergedAttrs = attributes.plus(commonAttrs)
        val eventName = event.eventIdentifiers.eventName
        val eventJson = eventJsonBuilder(event, mergedAttrs, eventMetric)
        val eventTimeStamp = dateTimeUtility.get().now().unixMillisLong
        // An event counts as authenticated when the merged map has a non-null "user_id", from
        // either source.
        return AppEventData(
            eventName = eventName,
            eventData = eventJson,
            eventTimeStamp = eventTimeStamp,
            isAuthEvent = mergedAttrs["user_id"] != null
        )
    }

    /**
     * [AnalyticsDataMapper.remapAttributes] will remap the [AnalyticsEvent.attributes] of an event that is not a
     * [LegacyEvent],
     * @param attributes for the AnalyticsEvent
     * @return the valid attributes after remaping
     */
    abstract fun remapAttributes(attributes: Map<String, Any?>): Map<String, Any?>

    /**
     * [AnalyticsDataMapper.getCommonAttrs] is to get the common attributes
     * @return [Map]<[String],[Any]?> common attributes merged into every mapped event
     */
    abstract suspend fun getCommonAttrs(): Map<String, Any?>

    /**
     * eventOrder and orderBatchSize are ignored.
     */
    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        eventOrder: Int,
        orderBatchSize: Int
    ): AppEventData {
        return mapData(event)
    }

    data class AppEventData(
        val eventName: String,
        val eventData: String,
        val eventTimeStamp: Long,
        val isAuthEvent: Boolean,
    ) : MappedAnalyticsData
}
