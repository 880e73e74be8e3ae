/*
 * Holds optional pickup and drop-off places and a pickup contact address, and converts them to
 * homeorder.HomeOrder.
 */
package app.bookingflow

import address.mapping.PorterPlace
import address.mapping.toMP
import app.contact2.PorterContactAddress
import app.contact2.toMP

data class HomeOrder(
    val pickupPlace: PorterPlace?,
    val dropOffPlace: PorterPlace?,
    val pickupContactAddress: PorterContactAddress?
) {

    /**
     * Null fields stay null, and pickupContactAddress becomes porterContactAddress.
     */
    fun toMP(): homeorder.HomeOrder = homeorder.HomeOrder(
        pickupPlace = pickupPlace?.toMP(),
        dropOffPlace = dropOffPlace?.toMP(),
        porterContactAddress = pickupContactAddress?.toMP()
    )
}
