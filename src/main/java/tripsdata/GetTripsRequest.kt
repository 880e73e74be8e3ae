package tripsdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of orders/trips: the history filter and the last order of the page already shown. */
@Serializable
data class GetTripsRequest(
    @SerialName("filter") val filter: String?,
    @SerialName("last_known_unique_id") val lastKnownUniqueId: String?,
)
