package `in`.porter.customerapp.shared.loggedin.locationdetails

import place.PickupLocation
import services.Service
import locationstate.PlaceInfo
import locationstate.TemporaryGeoRegionData
import georegion.GeoRegionInfo

internal suspend fun LocationDetailsInteractor.onPlaceSelectedCoroutine(
    geoRegionInfo: GeoRegionInfo?,
    services: List<Service>,
    canShowPickupError: Boolean,
    pickupLocation: PickupLocation,
    listener: LocationDetailsInteractor.SearchLocationListenerV2Impl
) {

    // Region data, the pickup-error flag and the cached place are stored before the same-place
    // check, so they are kept even when the selection only moves the map.
    reducer.updateTemporaryGeoRegionDataAndCanShowPickupError(
        temporaryGeoRegionData = TemporaryGeoRegionData(geoRegionInfo = geoRegionInfo, services = services),
        canShowPickupError = canShowPickupError
    )
    useCases.updateCachedPlace(pickupLocation)

    // A different place only moves the map there and leaves search, without setting place info
    if (!listener.isSameAsCurrentPlace(pickupLocation)) {
        listener.updateMapAndExitSearch(pickupLocation.location)
        return
    }

    reducer.updatePlaceInfo(placeInfo = PlaceInfo.PlaceInfoSet(pickupLocation))
    listener.detachSearchAndSetLocation(pickupLocation.location)
}
