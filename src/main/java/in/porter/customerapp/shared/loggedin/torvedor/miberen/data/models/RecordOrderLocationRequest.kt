/*
 * Describes, as a kotlinx.serialization model, one request recording an order's location tracking
 * session: screen open and close times, the locations gathered, counts of map interactions and
 * first ETA details. Each location is a nested OrderLocation sent under session_locations.
 * SerialName fixes every JSON key, so Kotlin names can change without changing the wire format.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some properties differ from their keys, such as locations sent as session_locations and
 * firstEtaShownInSec as first_eta_shown_seconds. orderIdAtStart is the only field with a default,
 * so it alone may be left out when constructing.
 */
@Serializable
data class RecordOrderLocationRequest(
    @SerialName("order_id") val orderId: String,
    @SerialName("screen_open_timestamp") val screenOpenTimestamp: Long,
    @SerialName("screen_close_timestamp") val screenCloseTimestamp: Long,
    @SerialName("session_locations") val locations: List<OrderLocation>,
    @SerialName("channel_ids") val channelIds: List<String>,
    @SerialName("driver_app_versions") val driverAppVersions: List<Long>,
    @SerialName("order_id_at_start") val orderIdAtStart: String? = null,
    @SerialName("recenter_click_count") val recenterClickCount: Int,
    @SerialName("map_moved_count") val mapMovedCount: Int,
    @SerialName("location_source") val locationSource: String?,
    @SerialName("first_eta_shown_seconds") val firstEtaShownInSec: Long?,
    @SerialName("first_eta_shown_ts") val firstEtaShownTs: Long?,
    @SerialName("count_discarded_locations") val discardedLocationsCount: Long?,
    @SerialName("customer_channel_id") val customerChannelId: String?,
) {
    /**
     * Each instance is one tracked point. driverTs is written as location_timestamp, a key
     * separate from driver_timestamp, and only the last five fields may be null.
     */
    @Serializable
    data class OrderLocation(
        @SerialName("latitude") val latitude: Double,
        @SerialName("longitude") val longitude: Double,
        @SerialName("driver_timestamp") val driverTimestamp: Long,
        @SerialName("upload_timestamp") val uploadTimestamp: Long,
        @SerialName("customer_timestamp") val customerTimestamp: Long,
        @SerialName("location_source") val locationSource: String,
        @SerialName("channel_id") val channelId: String,
        @SerialName("driver_app_version") val driverAppVersion: Long?,
        @SerialName("location_timestamp") val driverTs: Long?,
        @SerialName("order_id") val orderId: String?,
        @SerialName("uuid") val uuid: String?,
        @SerialName("accuracy") val accuracy: Double?,
    )
}
