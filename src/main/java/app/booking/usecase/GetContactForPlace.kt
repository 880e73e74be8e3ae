/*
 * Picks the contact to attach to a chosen place. When the place has no contact of its own to use,
 * it falls back to the customer's name and mobile from the latest value of customerProfileRepo.
 */
package app.booking.usecase

import app.customer.Place2
import app.customerprofile.TaxDocumentRefresher
import `in`.porter.customerapp.shared.model.PorterContact

class GetContactForPlace(
    private val customerProfileRepo: TaxDocumentRefresher,
    private val preferPlaceContact: Boolean,
) {

    private fun getProfileContact(): PorterContact {
        val customer = customerProfileRepo.lastValue
        return PorterContact(customer.name, customer.mobile)
    }

    /**
     * Geocoded and autocompleted places always get the profile contact, and favourite places
     * always return their stored contact.
     */
    operator fun invoke(place: Place2): PorterContact {
        return when (place) {
            is Place2.ReverseGeoCodedPlace,
            is Place2.AutoCompletedPlace,
            -> getProfileContact()
            is Place2.PreviousPlace -> {
                // A previous place's own contact is used only when preferPlaceContact is true and
                // the contact is non-null.
                if (preferPlaceContact) place.contact ?: getProfileContact()
                else getProfileContact()
            }
            is Place2.FavouritePlace -> place.contact
        }
    }
}
