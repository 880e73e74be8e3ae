/*
 * Adapts the pickup listener's place and contact address to platform types and writes both to the
 * home order in one update, so a null for either one clears that field.
 */
package app.bookingflow

import address.mapping.toPlatform
import app.contact2.toPlatform
import app.customer.Place2
import address.ContactAddress
import pickup.PickupAddressListener

class PickupAddressUpdater(
    private val mutableHomeOrderRepo: PickupPlaceEditor,
) : PickupAddressListener {

    override fun updatePickupPlaceAndContactAddress(pickupPlace: Place2?, contactAddress: ContactAddress?) {
        val porterPlace = pickupPlace?.toPlatform()
        val porterContactAddress = contactAddress?.toPlatform()
        mutableHomeOrderRepo.updatePickupPlaceAndContactAddress(porterPlace, porterContactAddress)
    }
}
