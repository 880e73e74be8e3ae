/*
 * Builds a JSON string that describes the pickup and each stop of a BriveTorData order, including
 * contact name, mobile, coordinates and address fields. invoke switches to the IO dispatcher and
 * reverse-geocodes the pickup location. It then reverse-geocodes each stop location one at a time
 * and serializes the resulting OrderAddressDetails with the shared JsonHolder.json. Both builders
 * derive address fields from positions in the reverse-geocoded addressComponents list, counted
 * from its end.
 */
package app.webview.bridge

import app.coroutines.DispatcherProvider
import app.customer.Place2 as Place
import app.json.JsonHolder
import app.brivetor.BriveTorData
import app.stops.Location2 as Location
import `in`.porter.customerapp.shared.root.webview.entities.AddressDetails
import `in`.porter.customerapp.shared.root.webview.entities.LocationDetails
import `in`.porter.customerapp.shared.root.webview.entities.OrderAddressDetails
import kotlinx.coroutines.withContext
import reversegeocode.GetReverseGeoCodedPlace

class GetAddressDetailsJson(
    private val getReverseGeoCodedPlace: GetReverseGeoCodedPlace,
) {
    companion object {
        // Last word of the second-to-last address component.
        private fun extractLocality(place: Place.ReverseGeoCodedPlace): String {
            // Example: for components [a, b, "X Y", d] (size 4), index 2 gives "X Y" and the
            // result is "Y". With fewer than two components the index is out of range, getOrNull
            // returns null, and the result is "".
            return place.addressComponents.getOrNull(place.addressComponents.size - 2)
                ?.split(" ")
                ?.last()
                .orEmpty()
        }

        // Fourth-from-last address component without its last word.
        private fun extractCity(place: Place.ReverseGeoCodedPlace): String {
            // Example: for components ["P Q R", b, c, d], index 0 gives "P Q". A single-word
            // component gives "", and fewer than four components also gives "".
            return place.addressComponents.getOrNull(place.addressComponents.size - 4)
                ?.split(" ")
                ?.dropLast(1)
                ?.joinToString(" ")
                .orEmpty()
        }
    }

    suspend operator fun invoke(briveTor: BriveTorData): String =
        withContext(DispatcherProvider.ioDispatcher) {
            val pickUp = getOrderAddressDetailsPickup(briveTor.pickUpLocation)
            val drops = getOrderAddressDetailsDrop(briveTor.stopLocations)
            val data = OrderAddressDetails(
                senderDetails = pickUp,
                receiverDetails = drops
            )
            JsonHolder.json.encodeToString(OrderAddressDetails.serializer(), data)
        }

    private suspend fun getOrderAddressDetailsDrop(stopLocations: List<Location.StopLocation>): List<LocationDetails> {
        // Stops are geocoded sequentially in list order, so receiverDetails keeps the order of
        // stopLocations; an empty list yields an empty receiverDetails.
        return stopLocations.map { stopLocation ->
            val location = stopLocation.contactAddress.place.location
            // The place is reverse-geocoded even when a porter address exists, because the state,
            // city and locality fields always come from the geocoded components.
            val reverseGeoCodedPlace = getReverseGeoCodedPlace(location)
            // A stored porter display address wins; otherwise every geocoded component is joined
            // with ", ".
            val addressLine = stopLocation.contactAddress.place.maybeGetPorterAddress()?.displayAddress
                ?: reverseGeoCodedPlace.addressComponents.joinToString(", ")
            LocationDetails(
                stopLocation.contactAddress.contact.name,
                stopLocation.contactAddress.contact.mobile,
                location,
                AddressDetails(
                    addressLine,
                    reverseGeoCodedPlace.addressComponents.getOrNull(reverseGeoCodedPlace.addressComponents.size - 3)
                        .orEmpty(),
                    extractCity(reverseGeoCodedPlace),
                    extractLocality(reverseGeoCodedPlace),
                    null,
                )
            )
        }
    }

    /**
     * This repeats the per-stop mapping in getOrderAddressDetailsDrop, so any change to the
     * address field rules has to be made in both places.
     */
    private suspend fun getOrderAddressDetailsPickup(pickUpLocation: Location.PickUpLocation): LocationDetails {
        val location = pickUpLocation.contactAddress.place.location
        val reverseGeoCodedPlace = getReverseGeoCodedPlace(location)
        val addressLine = pickUpLocation.contactAddress.place.maybeGetPorterAddress()?.displayAddress
            ?: reverseGeoCodedPlace.addressComponents.joinToString(", ")
        return LocationDetails(
            pickUpLocation.contactAddress.contact.name,
            pickUpLocation.contactAddress.contact.mobile,
            location,
            AddressDetails(
                addressLine,
                reverseGeoCodedPlace.addressComponents.getOrNull(reverseGeoCodedPlace.addressComponents.size - 3)
                    .orEmpty(),
                extractCity(reverseGeoCodedPlace),
                extractLocality(reverseGeoCodedPlace),
                null,
            )
        )
    }
}
