/*
 * Handles a pickup that failed validation: the LordeRex child is detached first, then the place is
 * either stored as valid or marked unserviceable before the listener hears of it.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.customer.Place2 as PickupLocation
import app.location8.PlaceInfo

internal suspend fun LocationDetailsInteractor.invalidPickupPlaceBlock(
    pickupLocation: PickupLocation,
    listener: LocationDetailsInteractor.OnPickupValidationListenerImpl,
) {
    router.detachLordeRex()
    when {
        // When pickup errors cannot be shown, the place is accepted as valid, so no error state
        // and no listener call follow.
        !currState.canShowPickupError -> reducer.updatePlaceInfo(
            placeInfo = PlaceInfo.ValidPlaceInfo(place = pickupLocation)
        )

        else -> {
            reducer.updatePlaceInfo(
                placeInfo = PlaceInfo.UnresolvedPlaceInfo.UnserviceablePlaceInfo(
                    location = pickupLocation.location
                )
            )
            // Called only after the unserviceable place info is already in state.
            listener.handleServiceablePlace(location = pickupLocation)
        }
    }
}
