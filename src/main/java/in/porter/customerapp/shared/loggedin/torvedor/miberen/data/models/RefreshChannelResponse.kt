/*
 * Decoded channel-refresh response; driver location details default to null when the JSON omits
 * them.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshChannelResponse(
    @SerialName("driver_location_details")
    val driverLocationDetailsAM: DriverLocationDetailsAM? = null
)
