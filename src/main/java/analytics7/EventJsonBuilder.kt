package analytics7

import analytics.event.AnalyticsEvent
import app.config2.AppConfig2
import app.time.TimeSource
import json.toJsonObject
import userprops.UserPropertiesProvider

/**
 * The JSON body of one event for the event pipeline: the event itself plus the defaults every
 * event carries (time, device, app and user properties).
 */
class EventJsonBuilder(
    private val dateTimeUtility: TimeSource,
    private val deviceConfig: DeviceConfig,
    private val appDependencies: AppConfig2,
    private val propertiesProvider: UserPropertiesProvider,
) {
    suspend operator fun invoke(
        event: AnalyticsEvent,
        attributes: Map<String, Any?>,
        metrics: Map<String, Any>?,
    ): String {
        val eventJson = mutableMapOf<String, Any?>(
            "event_name" to event.eventIdentifiers.eventName,
            "event_type" to event.eventType,
            "attributes" to attributes,
            "metrics" to metrics,
        )
        addDefaults(eventJson)
        return eventJson.toJsonObject().toString()
    }

    private suspend fun addDefaults(eventJson: MutableMap<String, Any?>) {
        eventJson["event_timestamp"] = dateTimeUtility.now().unixMillisLong
        eventJson["device"] = mapOf(
            "manufacturer" to deviceConfig.manufacturer,
            "model" to deviceConfig.model,
            "os_version" to deviceConfig.osVersion,
            "os_name" to deviceConfig.osName,
        )
        eventJson["app"] = mapOf(
            "version_code" to appDependencies.versionCode,
            "version_name" to appDependencies.versionName,
            "build_flavor" to appDependencies.buildFlavor,
        )
        eventJson["user_properties"] = propertiesProvider.userProperties
        eventJson["session_properties"] = propertiesProvider.sessionProperties
    }
}
