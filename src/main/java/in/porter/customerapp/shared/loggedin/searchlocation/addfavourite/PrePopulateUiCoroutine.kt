package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import app.customer.Place2 as Place
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the form with the nick name and contact of the favourite place being edited.
 */
class PrePopulateUiCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val favouritePlace: Place.FavouritePlace,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The place name is shown as the nick name. Only the presenter is filled, so reducer state
        // stays unchanged.
        interactor.presenter.fillNickName(nickName = favouritePlace.placeName)
        interactor.presenter.fillContactDetails(
            contactNumber = favouritePlace.contact.mobile,
            contactName = favouritePlace.contact.name,
        )
    }
}
