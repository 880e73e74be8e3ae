package pickup

import address.ContactAddress
import app.customer.Place2

/**
 * Takes the pickup place the home screen settles on, with its contact; null clears either.
 */
interface PickupAddressListener {
    fun updatePickupPlaceAndContactAddress(pickupPlace: Place2?, contactAddress: ContactAddress?)
}
