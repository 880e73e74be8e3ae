/*
 * Serializable request body for a geofence transition at an order waypoint, combining the order
 * id, the waypoint's vicinity (type, radius, optional sequence number, location) and the
 * transition event, with snake_case keys for three renamed fields.
 */
package `in`.porter.kmputils.locations.redeye.data.models

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.redeye.entities.GeofenceTransition
import `in`.porter.kmputils.locations.redeye.entities.OrderWaypointType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WaypointTransitionRequest(
  @SerialName("order_id") val orderId: String,
  val vicinity: Vicinity,
  val event: Event
) {

  @Serializable
  data class Vicinity(
    val type: OrderWaypointType,
    val config: VicinityConfig,
    @SerialName("seq_num") val seqNum: Int?,
    @SerialName("location") val vicinityLocation: PorterLatLong
  )

  @Serializable
  data class VicinityConfig(
    val radius: Float
  )

  @Serializable
  data class Event(
    val type: GeofenceTransition,
    val location: PorterLatLong? = null,
    val ts: Long
  )
}
