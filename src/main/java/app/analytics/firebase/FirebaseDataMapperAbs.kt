/*
 * Turns an analytics event into a Firebase event name and parameter Bundle, starting from platform
 * data that a subclass supplies. Attributes, version, event type and cumulative occurrence count
 * are written as strings, then a timestamp from the time source is added last.
 */
package app.analytics.firebase

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsDataMapper
import android.os.Bundle
import app.logger2.LoggerOwner
import app.time.TimeSource

abstract class FirebaseDataMapperAbs(
    private val dateTimeUtility: TimeSource
) : AnalyticsDataMapper {

    companion object : LoggerOwner

    suspend fun addDefaults(bundle: Bundle): Bundle {
        bundle.putString(
            "event_timestamp",
            dateTimeUtility.now().unixMillisLong.toString()
        )
        return bundle
    }

    private suspend fun buildEvent(
        analyticsEvent: AnalyticsEvent,
        version: Int,
        cumulativeEventVariable: Int
    ): FirebaseMappedData = with(analyticsEvent) {
        val eventName = eventIdentifiers.eventName
        val bundle: Bundle = getPlatformData()
        // Attribute values are stringified, and any attribute named like a later fixed key such as
        // event_version is overwritten by it.
        attributes?.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        bundle.putString("event_version", version.toString())
        bundle.putString("event_type", eventType)
        bundle.putString("cumulative_event_occurrence", cumulativeEventVariable.toString())
        return FirebaseMappedData(eventName, addDefaults(bundle))
    }

    abstract suspend fun getPlatformData(): Bundle

    override suspend fun provideMappedData(
        analyticsEvent: AnalyticsEvent,
        version: Int,
        cumulativeEventVariable: Int
    ): FirebaseMappedData {
        return buildEvent(analyticsEvent, version, cumulativeEventVariable)
    }
}
