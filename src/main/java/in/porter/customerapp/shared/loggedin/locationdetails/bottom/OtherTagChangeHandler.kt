/*
 * Handles a toggle of the other favourite-place tag: logs analytics, starts tag tracking, and
 * pushes the updated tag selection into the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal class OtherTagChangeHandler(private val interactor: LocationDetailsBottomInteractor) {

    suspend operator fun invoke(isSelected: Boolean) {
        interactor.analytics.logFavTagTap(
            isGranted = isSelected,
            favTag = interactor.currState.favPlaceTags.otherTag,
            type = interactor.locationDetailsType
        )
        // Tracking runs in a separate coroutine, so the reducer update does not wait for it to
        // finish.
        interactor.launch {  interactor.trackFavTagTap(interactor.currState.favPlaceTags.otherTag, isSelected) }
        // Home and work selections keep their default values
        interactor.favPlaceTagsWithSelection(isOtherSelected = isSelected).let {
            interactor.reducer.updateFavPlaceTags(it)
        }
    }
}
