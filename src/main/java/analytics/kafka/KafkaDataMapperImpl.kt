/*
 * Supplies the attributes that AnalyticsDataMapper attaches to events. Common attributes come from
 * the device id, the customer number, and the session and identifier properties. The remap packs
 * each event's own attributes into a single JSON string. The time source and JSON builder go
 * straight to the base class.
 */
package analytics.kafka

import analytics7.EventJsonBuilder
import app.addmoney.factory.GetEventIdentifierAttributes
import app.events2.AnalyticsDataMapper
import app.json2.toJsonString
import app.time.TimeSource
import app.util.supplier.ValueSupplier
import device.info.StringProvider
import userprops.UserPropertiesProvider

class KafkaDataMapperImpl(
    dateTimeUtility: ValueSupplier<TimeSource>,
    eventJsonBuilder: EventJsonBuilder,
    private val propertiesProvider: UserPropertiesProvider,
    private val getDeviceId: StringProvider,
    private val getEventIdentifierAttributes: GetEventIdentifierAttributes,
) : AnalyticsDataMapper(
    dateTimeUtility = dateTimeUtility,
    eventJsonBuilder = eventJsonBuilder,
) {
    companion object;

    override suspend fun getCommonAttrs(): Map<String, Any?> {
        val deviceIdAttr = "device_id" to getDeviceId.invoke()
        // Both steps use as? casts, so a missing or non-map user_details, or a non-String
        // customer_number, gives a null user_id instead of throwing.
        val customerNumber =
            (propertiesProvider.userProperties["user_details"] as? Map<String, Any?>)
                ?.get("customer_number") as? String
        val uidAttr = "user_id" to customerNumber
        // Map plus is right-biased. On a key clash, session properties override device_id and
        // user_id, and identifier attributes override both.
        return mapOf(
            deviceIdAttr,
            uidAttr
        ) + propertiesProvider.sessionProperties + getEventIdentifierAttributes.invoke()
    }

    /**
     * The result always has exactly one key, variable_attr, even when the input map is empty.
     */
    override fun remapAttributes(attributes: Map<String, Any?>): Map<String, Any> = mapOf(
        "variable_attr" to attributes.toJsonString()
    )
}
