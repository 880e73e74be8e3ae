/*
 * Models where driver location comes from as a serializable sealed hierarchy with two cases,
 * Firestore or OMS. Each case carries a refresh interval and the distance and duration thresholds
 * for refreshing the ETA.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DriverLocationSourceAM {
    /**
     * The JSON key retry_time becomes the channel refresh interval here, and
     * driver_location_details may be absent, in which case it decodes to null.
     */
    @Serializable
    @SerialName("firestore")
    data class Firestore(
        @SerialName("channel_uuid")
        val channelUuid: String,
        @SerialName("retry_time")
        val channelRefreshDurationInMillis: Long,
        @SerialName("refresh_eta_distance_threshold")
        val refreshEtaDistanceThreshold: Int,
        @SerialName("refresh_eta_duration_threshold")
        val refreshEtaTimeInMillis: Long,
        @SerialName("is_analytics_enabled")
        val isAnalyticsEnabled: Boolean,
        @SerialName("driver_location_details")
        val driverLocationDetailsAM: DriverLocationDetailsAM? = null
    ) : DriverLocationSourceAM()

    /**
     * The same retry_time key becomes the location refresh interval here, and this case has no
     * channel fields.
     */
    @Serializable
    @SerialName("oms")
    data class Oms(
        @SerialName("retry_time")
        val locationRefreshDurationInMillis: Long,
        @SerialName("refresh_eta_distance_threshold")
        val refreshEtaDistanceThreshold: Int,
        @SerialName("refresh_eta_duration_threshold")
        val refreshEtaTimeInMillis: Long

    ) : DriverLocationSourceAM()
}
