/*
 * Locks location-type changes, then has the interactor handle the current place's location again
 * with a forced reset.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal class LocationTypeSetCoroutine(
    private val interactor: LocationDetailsInteractor,
) {
    suspend operator fun invoke() {
        // This flag is set first, so it is already false while handlePlaceInfo runs.
        interactor.canChangeLocationType = false
        interactor.handlePlaceInfo(
            location = interactor.currState.placeInfo?.location,
            forceReset = true,
        )
    }
}
