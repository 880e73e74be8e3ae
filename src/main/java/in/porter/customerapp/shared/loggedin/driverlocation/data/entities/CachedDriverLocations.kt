/*
 * Stores saved driver locations as a string-keyed map, serialized under "driver_locations".
 */
package `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CachedDriverLocations(
    @SerialName("driver_locations")
    val locations: Map<String, DriverLocation>
)
