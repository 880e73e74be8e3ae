/*
 * Handles a selected pickup place by storing its region data and error flag and caching the place.
 * It then either moves the map for a different place or, for the current place, sets valid place
 * info and detaches search.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.customer.Place2 as PickupLocation
import app.navigation.ServiceItem as Service
import app.location8.PlaceInfo
import app.location8.TemporaryGeoRegionData
import app.geo.region2.GeoRegionInfo

internal suspend fun LocationDetailsInteractor.onPlaceSelectedCoroutine(
    geoRegionInfo: GeoRegionInfo?,
    services: List<Service>,
    canShowPickupError: Boolean,
    pickupLocation: PickupLocation,
    listener: LocationDetailsInteractor.SearchLocationListenerV2Impl
) {

    // These updates run before the branch, so both outcomes keep the new region data, services and
    // error flag.
    reducer.updateTemporaryGeoRegionDataAndCanShowPickupError(
        temporaryGeoRegionData = TemporaryGeoRegionData(geoRegionInfo = geoRegionInfo, availableServices = services),
        canShowPickupError = canShowPickupError
    )
    useCases.updateCachedPlace(pickupLocation)

    // A different place only moves the map there and leaves search, without setting place info
    if (!listener.isSameAsCurrentPlace(pickupLocation)) {
        listener.updateMapAndExitSearch(pickupLocation.location, this)
        return
    }

    reducer.updatePlaceInfo(placeInfo = PlaceInfo.ValidPlaceInfo(pickupLocation))
    listener.detachSearchAndSetLocation(pickupLocation.location)
}
