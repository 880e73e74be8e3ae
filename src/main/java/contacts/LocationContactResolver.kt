package contacts

import app.booking.options.LocationTarget
import app.booking.usecase.GetContactForPlace
import app.booking.usecase.GetRequestedLocationContact
import app.customer.Place2
import app.location10.LocationType
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * The contact shown on the location details screen: a place that carries its own contact (a
 * favourite, or a previous place when recent places may lend theirs) gives it; anything else
 * gets the contact the requested location type defaults to.
 */
class LocationContactResolver(
    private val getContactForPlace: GetContactForPlace,
    private val getRequestedLocationContact: GetRequestedLocationContact,
    private val useContactInRecentPlaces: Boolean,
) {
    operator fun invoke(placeType: LocationType, requestedLocationType: LocationTarget): PorterContact? {
        val place = (placeType as? LocationType.PorterPlaceType)?.place
        val placeHasContact = place is Place2.FavouritePlace ||
            (useContactInRecentPlaces && place is Place2.PreviousPlace && place.contact != null)
        return if (place != null && placeHasContact) getContactForPlace(place)
        else getRequestedLocationContact(requestedLocationType)
    }
}
