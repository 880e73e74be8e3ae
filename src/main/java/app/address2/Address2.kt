/*
 * Models a route stop as a pick-up, drop-off or waypoint, each pairing an identifier with a
 * ContactAddress; waypoints also carry their number.
 */
package app.address2

import address.ContactAddress

sealed class Address2(open val uuid: String, open val address: ContactAddress){
    data class PickUpAddress(override val uuid: String, override val address: ContactAddress):Address2(uuid, address)

    data class DropOffAddress(override val uuid: String, override val address: ContactAddress):Address2(uuid, address)

    data class WaypointAddress(override val uuid: String, override val address: ContactAddress, val wayPointNumber: Int): Address2(uuid, address)

}
