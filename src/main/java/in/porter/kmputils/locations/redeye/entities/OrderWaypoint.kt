/*
 * Describes a serializable, subclassable trip waypoint with location, type, optional index, trip
 * id and locality address.
 */
package `in`.porter.kmputils.locations.redeye.entities

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.environment3.generateUUID

@Serializable
open class OrderWaypoint(
    val location: PorterLatLong,
    val type: OrderWaypointType,
    val waypointIndex: Int? = null,
    val tripId: String,
    val localityAddress: String,
) {
    /**
     * Excluded from serialization and generated anew for each instance, so a decoded waypoint gets
     * a fresh value rather than the encoded one.
     */
    @Transient
    val uuid: String = generateUUID()
}
