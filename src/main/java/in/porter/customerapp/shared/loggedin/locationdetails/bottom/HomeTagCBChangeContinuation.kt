/*
 * Reacts to the home tag checkbox changing. It logs the tap, starts tracking on the interactor's
 * coroutine scope without waiting for it, and stores tags rebuilt with home selected or cleared.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal class HomeTagCBChangeContinuation(
    private val interactor: LocationDetailsBottomInteractor
) {
    suspend operator fun invoke(checked: Boolean) {
        // Read before the reducer update below, so the analytics log sees the home tag as it was
        // before this change.
        val state = interactor.currState
        interactor.analytics.logFavTagTap(
            isGranted = checked,
            favTag = state.favPlaceTags.homeTag,
            type = interactor.locationDetailsType
        )
        // The launched job reads the home tag from the state current when it runs.
        interactor.launch { interactor.trackFavTagTap(interactor.currState.favPlaceTags.homeTag, checked) }
        val tags = interactor.favPlaceTagsWithSelection(isHomeSelected = checked)
        interactor.reducer.updateFavPlaceTags(tags)
    }
}
