/*
 * Holds location-tracking settings decoded from JSON with kotlinx.serialization, each property
 * mapped to a snake_case key through @SerialName. Every property has a default, so a payload that
 * leaves out a key, or an empty object, still decodes and gets the value written here.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.polylines.entities.PolyLineEtaRollOutConfig
import `in`.porter.kmputils.locations.polylines.config.PolylineEtaConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationTrackingConfig(
    @SerialName("should_record_incorrect_orders")
    val shouldRecordIncorrectOrders: Boolean = false,
    @SerialName("should_record_order_session")
    val shouldRecordOrderSession: Boolean = false,
    @SerialName("should_record_channel_creation_failure")
    val shouldRecordChannelCreationFailure: Boolean = false,
    @SerialName("channel_info_retry_count")
    val channelInfoRetryCount: Int = 4,
    @SerialName("channel_info_retry_base_time")
    val channelInfoRetryBaseTime: Long = 500,
    @SerialName("eta_refresh_distance_threshold")
    val etaRefreshDistanceThreshold: Int = 500,
    @SerialName("eta_refresh_duration_threshold")
    val etaRefreshDurationThreshold: Int = 1,
    @SerialName("should_return_on_order_id_mismatch")
    val shouldReturnOnOrderIdMismatch: Boolean = false,
    @SerialName("polyline_eta_config")
    val polylineEtaConfig: PolylineEtaConfig = PolylineEtaConfig(),
    @SerialName("polyline_eta_rollout_config")
    val polylineEtaRolloutConfig: PolyLineEtaRollOutConfig = PolyLineEtaRollOutConfig(),
    @SerialName("min_loc_accuracy")
    val micLocAccuracy: Long = 45,
    @SerialName("accepted_location_age_in_sec")
    val acceptedLocationAgeInSec: Long = 60L,
)
