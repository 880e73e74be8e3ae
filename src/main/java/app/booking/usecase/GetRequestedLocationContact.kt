/*
 * Gives the default contact for a location being requested. Pickup, waypoint and saved-address
 * targets get the customer's profile name and mobile, and drop-off gets null.
 */
package app.booking.usecase

import app.booking.options.LocationTarget
import app.customerprofile.TaxDocumentRefresher
import `in`.porter.customerapp.shared.model.PorterContact

class GetRequestedLocationContact(
    private val customerProfileRepo: TaxDocumentRefresher,
) {
    operator fun invoke(requestedLocationType: LocationTarget): PorterContact? {
        return when (requestedLocationType) {
            is LocationTarget.Pickup,
            is LocationTarget.Waypoint,
            is LocationTarget.SavedAddress,
            -> {
                // The profile is read on each call, so a later profile update shows up on the next
                // request.
                val customer = customerProfileRepo.lastValue
                PorterContact(customer.name, customer.mobile)
            }
            is LocationTarget.DropOff -> null
        }
    }
}
