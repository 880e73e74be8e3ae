/*
 * Holds a route's waypoint state: the status is serialized under waypoint_status, the restriction
 * is optional and defaults to null, and the waypoints are the stop addresses.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WayPointInfoAM(
  @SerialName(value = "waypoint_status")
  val status: StatusAM,
  val restriction: RestrictionAM? = null,
  val waypoints: List<TripPlaceAddress>
)
