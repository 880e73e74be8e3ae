/*
 * Serializable geofence settings; when JSON omits a key, the default applies: 60-minute expiry,
 * 100-meter radius, two-minute dwell.
 */
package `in`.porter.kmputils.locations.redeye.config

import kotlinx.serialization.Serializable

@Serializable
data class GeofenceRemoteConfig(
    private val geofenceExpiryDurationMinutes: Long = 60L,
    private val geofenceRadiusInMeters: Float = 100F,
    private val geofenceMinTimeForDwellMinutes: Int = 2,
)
