package `in`.porter.customerapp.shared.loggedin.locationdetails

import rt0.PickupLocation
import v70.PlaceInfo

internal suspend fun LocationDetailsInteractor.invalidPickupPlaceBlock(
    pickupLocation: PickupLocation,
    listener: LocationDetailsInteractor.OnPickupValidationListenerImpl,
) {
    // Any open retry alert is closed before the pickup result is shown.
    router.detachLordeRex()
    when {
        // With pickup errors turned off, the invalid pickup is stored as an ordinary place.
        !currState.canShowPickupError -> reducer.updatePlaceInfo(
            placeInfo = PlaceInfo.PlaceInfoSet(place = pickupLocation)
        )

        else -> {
            reducer.updatePlaceInfo(
                placeInfo = PlaceInfo.PlaceInfoFailure.PickupError(
                    location = pickupLocation.location
                )
            )
            // Called only after the PickupError is already in state.
            listener.handleServiceablePlace(location = pickupLocation)
        }
    }
}
