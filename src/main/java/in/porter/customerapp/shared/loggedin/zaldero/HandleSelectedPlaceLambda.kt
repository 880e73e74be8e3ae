package `in`.porter.customerapp.shared.loggedin.zaldero

import app.customer.Place2 as Place
import app.location10.LocationType

/**
 * Wraps the selected place as location details and attaches them to the interactor.
 */
class HandleSelectedPlaceLambda(
    private val interactor: ZaldeRoInteractor,
    private val locationListener: Place,
    private val animateCamera: Boolean,
    private val showMarker: Boolean,
) {
    suspend operator fun invoke() {
        // The selected place is always wrapped as a PorterPlaceType before reaching the
        // interactor.
        val placeDetails = LocationType.PorterPlaceType(
            place = locationListener,
        )
        // The camera and marker flags pass through unchanged from the constructor.
        interactor.attachLocationDetails(
            placeDetails,
            animateCamera,
            showMarker,
        )
    }
}
