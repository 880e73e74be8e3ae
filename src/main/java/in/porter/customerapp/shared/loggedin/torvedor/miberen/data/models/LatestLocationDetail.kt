/*
 * Holds one decoded location reading: its coordinates, its accuracy and the timestamp sent as
 * driver_ts.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload lacking any of these three keys fails to decode.
 */
@Serializable
data class LatestLocationDetail(
    @SerialName("lat_lng") val latLong: LatLong,
    @SerialName("driver_ts") val locationFetchedAt: Long,
    val accuracy: Double,
)
