/*
 * Stop configurations that all expose a pick-up contact address; OneStopMode and ZeroStopMode also
 * carry waypoint addresses, while TwoStopMode has none.
 */
package app.stops

import address.ContactAddress

sealed class StopMode(pickUpPorterContactAddress: ContactAddress) {
    /**
     * Abstract, so each data class overrides it in its constructor, which puts the address into
     * equals, hashCode and copy.
     */
    abstract val pickUpPorterContactAddress: ContactAddress

    data class OneStopMode(
        override val pickUpPorterContactAddress: ContactAddress,
        val waypointContactAddress: List<ContactAddress>
    ) : StopMode(pickUpPorterContactAddress)

    data class TwoStopMode(
        override val pickUpPorterContactAddress: ContactAddress
    ) : StopMode(pickUpPorterContactAddress)

    data class ZeroStopMode(
        override val pickUpPorterContactAddress: ContactAddress,
        val waypointContactAddress: List<ContactAddress>
    ) : StopMode(pickUpPorterContactAddress)
}
