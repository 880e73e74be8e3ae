/*
 * Shapes analytics records for a Kinesis sink by overriding hooks of KinesisDataMapper. It
 * supplies build-level platform fields and wraps each event's attributes together with device,
 * user, session and event-identifier data.
 */
package kinesis

import `in`.porter.customerapp.shared.base.platform.BuildConfig
import device.info.StringProvider
import app.addmoney.factory.GetEventIdentifierAttributes
import json.toJsonObject
import analytics.client.KinesisDataMapper
import app.time.TimeSource
import analytics7.DeviceConfig
import userprops.UserPropertiesProvider

class AnalyticsDataMapper constructor(
    private val propertiesProvider: UserPropertiesProvider,
    private val getDeviceId: StringProvider,
    private val buildConfig: BuildConfig,
    deviceConfig: DeviceConfig,
    private val getEventIdentifierAttributes: GetEventIdentifierAttributes,
    dateTimeUtility: TimeSource
) : KinesisDataMapper(
    propertiesProvider = propertiesProvider,
    dateTimeUtility = dateTimeUtility,
    deviceConfig = deviceConfig
) {
    override suspend fun getPlatformData(): Map<String, Any?> = mapOf(
        VERSION_NAME to buildConfig.versionName,
        VERSION_CODE to buildConfig.version,
        CLIENT_ID to ""
    )

    /**
     * Later maps win on duplicate keys, so session properties can replace device_id or user_id,
     * and the event-identifier attributes override everything before them. The event's own
     * attributes are nested under variable_attr as one JSON object, so they cannot clash with
     * top-level keys.
     */
    override suspend fun remapAttributes(attributeMap: Map<String, Any?>): Map<String, Any?> {
        val userProperties = propertiesProvider.userProperties
        // user_id becomes null when user_details is missing, is not a map, or holds no String
        // customer_number.
        val userDetails = userProperties[USER_DETAILS] as? Map<*, *>
        val customerNumber = userDetails?.get(CUSTOMER_NUMBER) as? String
        return mapOf(
            "device_id" to getDeviceId(),
            "user_id" to customerNumber
        ) + propertiesProvider.sessionProperties + mapOf(VARIABLE_ATTR to attributeMap.toJsonObject()) + getEventIdentifierAttributes()
    }

    /**
     * Returns false on every call, so the base class's choice about prefixes never changes per
     * event.
     */
    override fun shouldUsePrefixForNewAnalytics(): Boolean = false

    companion object {
        private const val VERSION_NAME = "version_name"
        private const val VERSION_CODE = "version_code"
        private const val CLIENT_ID = "client_id"
        private const val VARIABLE_ATTR = "variable_attr"
        private const val CUSTOMER_NUMBER = "customer_number"
        private const val USER_DETAILS = "user_details"
    }
}
