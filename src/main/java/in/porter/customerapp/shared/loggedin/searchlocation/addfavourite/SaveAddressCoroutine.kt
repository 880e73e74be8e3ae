/*
 * Saves the validated details by routing them to the add or edit handler, based on the intent held
 * in the interactor's params.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import app.favourites.FavouriteEditAction
import app.favourites.ValidatedDetails

/**
 * Adds a new favourite or edits the existing one, depending on the screen's intent.
 */
internal class SaveAddressCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val handler: AddOrEditFavouriteInteractor.SaveAddressTapHandler,
    private val validated: ValidatedDetails,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // An add intent passes its previous place and an edit intent passes the favourite place
        // being changed, both with the same validated details.
        when (val addOrEditFavIntent = interactor.params.addOrEditFavIntent) {
            is FavouriteEditAction.AddFavourite -> handler.performAddFavourite(
                place = addOrEditFavIntent.previousPlace,
                validatedDetails = validated,
            )

            is FavouriteEditAction.EditFavourite -> handler.performEditFavourite(
                favouritePlace = addOrEditFavIntent.favouritePlace,
                validatedDetails = validated,
            )
        }
    }
}
