/*
 * Holds a tracking-promo toggle and cache size decoded from remote-config JSON.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to false and 3.
 */
@Serializable
data class TrackingPromoConfig(
    @SerialName("can_show_tracking_promo") val canShowTrackingPromo: Boolean = false,
    @SerialName("tracking_promo_cache_size") val trackingPromoCacheSize: Int = 3
)
