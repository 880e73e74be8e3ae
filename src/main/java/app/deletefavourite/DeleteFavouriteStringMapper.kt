/*
 * Maps the state to the dialog's texts. The prompt is formatted with the place name, and the two
 * button labels come from fixed string keys. stringProvider is lateinit, so it must be assigned
 * before map is called.
 */
package app.deletefavourite

import address.AddressStrings
import androidx.compose.runtime.internal.StabilityInferred
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.state2.StateMapper

@StabilityInferred(parameters = 0)
class DeleteFavouriteStringMapper :
    StateMapper<DeleteFavouriteState, DeleteFavouriteUiModel>,
    StringProviderOwner {

    override lateinit var stringProvider: LocaleStringProvider

    override fun map(state: DeleteFavouriteState): DeleteFavouriteUiModel {
        return DeleteFavouriteUiModel(
            deleteFavouriteText = stringProvider.getString(
                AddressStrings.deleteFavouriteAddress,
                state.favouritePlace.placeName
            ),
            noBtnText = str(AddressStrings.no),
            yesBtnText = str(AddressStrings.yes)
        )
    }
}
