package `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * saved_at is in milliseconds: a difference of 60000 between two entries is one minute.
 */
@Serializable
data class DriverLocation(
    /** The time at which this location was saved. */
    @SerialName("saved_at")
    val savedAtInUnixMillis: Long,

    @SerialName("location")
    val location: PorterLocation
)
