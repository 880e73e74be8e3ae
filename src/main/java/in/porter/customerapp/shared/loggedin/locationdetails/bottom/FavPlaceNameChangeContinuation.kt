/*
 * Logs an edited place name to analytics, then has the handler build fav place tags from it and
 * stores them through the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

internal class FavPlaceNameChangeContinuation(
    private val interactor: LocationDetailsBottomInteractor,
    private val handler: LocationDetailsBottomInteractor.FavPlaceNameChangesHandler
) {
    suspend operator fun invoke(name: String) {
        interactor.analytics.logOtherTagPlaceNameChange(
            name = name,
            type = interactor.locationDetailsType
        )
        val tags = handler.getUpdatedFavPlaceTags(name)
        interactor.reducer.updateFavPlaceTags(tags)
    }
}
