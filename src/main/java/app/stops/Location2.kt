/*
 * Location variants sharing a uuid readable from the base type; EmptyStopLocation has a position
 * but no address, and PickUpLocation has an address but no position.
 */
package app.stops

import address.ContactAddress

sealed class Location2(open val uuid: String) {
    data class EmptyStopLocation(
        override val uuid: String,
        val stopPosition: Int
    ) : Location2(uuid)

    data class PickUpLocation(
        override val uuid: String,
        val contactAddress: ContactAddress
    ) : Location2(uuid)

    data class StopLocation(
        override val uuid: String,
        val stopPosition: Int,
        val contactAddress: ContactAddress
    ) : Location2(uuid)
}
