package analytics.client

import analytics.event.AnalyticsEvent
import analytics7.AnalyticsDataMapper
import analytics7.DeviceConfig
import app.time.TimeSource
import json.toJsonObject
import userprops.UserPropertiesProvider

/**
 * Turns an event into the JSON record Kinesis stores: its name and time, the attributes as the
 * subclass remaps them, the platform data the subclass gives and the device.
 */
abstract class KinesisDataMapper(
    private val propertiesProvider: UserPropertiesProvider,
    private val dateTimeUtility: TimeSource,
    private val deviceConfig: DeviceConfig,
) : AnalyticsDataMapper {

    abstract suspend fun getPlatformData(): Map<String, Any?>

    abstract suspend fun remapAttributes(attributeMap: Map<String, Any?>): Map<String, Any?>

    abstract fun shouldUsePrefixForNewAnalytics(): Boolean

    override suspend fun provideMappedData(event: AnalyticsEvent, currentCount: Int, totalCount: Int): RecordSaveError {
        val record = mapOf(
            "event_type" to event.eventIdentifiers.eventName,
            "timestamp" to dateTimeUtility.now().unixMillisLong,
            "attributes" to remapAttributes(event.attributes.orEmpty()),
            "platform" to getPlatformData(),
            "device" to mapOf(
                "manufacturer" to deviceConfig.manufacturer,
                "model" to deviceConfig.model,
                "os_version" to deviceConfig.osVersion,
                "os_name" to deviceConfig.osName,
            ),
        )
        return RecordSaveError(record.toJsonObject().toString())
    }
}
