/*
 * Produces a JSON snapshot of the current location. It fetches the location, reverse-geocodes it,
 * copies the geocoded coordinates, locality, sub-locality and address components into
 * CurrentLocationDetails, and then encodes that object with the shared JsonHolder.json.
 */
package app.webview.bridge

import app.coroutines.DispatcherProvider
import app.json.JsonHolder
import app.location.geocode.PlaceLocationProvider
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.root.webview.entities.CurrentLocationDetails
import kotlinx.coroutines.withContext
import reversegeocode.GetReverseGeoCodedPlace

class GetCurrentLocationDetailsJson(
    private val getCurrentLocation: PlaceLocationProvider,
    private val getReverseGeoCodedPlace: GetReverseGeoCodedPlace,
) {
    suspend operator fun invoke(): String {
        val location = getCurrentLocation()
        val reverseGeoCodedPlace = getReverseGeoCodedPlace(location)
        val currentLocationDetails = CurrentLocationDetails(
            porterLocation = PorterLocation(
                lat = reverseGeoCodedPlace.location.lat,
                lng = reverseGeoCodedPlace.location.lng
            ),
            locality = reverseGeoCodedPlace.locality,
            subLocality = reverseGeoCodedPlace.subLocality,
            addressComponents = reverseGeoCodedPlace.addressComponents
        )
        // Only the encoding runs on the IO dispatcher; the location and geocoding calls above run
        // in the caller's coroutine context.
        return withContext(DispatcherProvider.ioDispatcher) {
            JsonHolder.json.encodeToString(CurrentLocationDetails.serializer(), currentLocationDetails)
        }
    }
}
