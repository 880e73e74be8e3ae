/*
 * Handles closing the other input box: logs the tap, then rebuilds the favourite place tags from
 * the interactor's current selection and hands them to the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal class CloseOtherInputBoxCoroutine(
    private val interactor: LocationDetailsBottomInteractor,
    private val handler: LocationDetailsBottomInteractor.CloseOtherInputBoxTapHandler
) {
    suspend operator fun invoke() {
        interactor.analytics.logOtherCrossIconTap(interactor.locationDetailsType)
        // Runs in its own coroutine, so tracking does not delay the tag update.
        interactor.launch { handler.trackCloseOtherInputBoxTap() }
        val favPlaceTags = interactor.favPlaceTagsWithSelection()
        interactor.reducer.updateFavPlaceTags(favPlaceTags)
    }
}
