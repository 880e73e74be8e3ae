/*
 * Turns the add-or-edit favourite params and state into the form's view model: localized labels,
 * selection flags, error texts and whether saving is allowed. Fixed labels come from
 * AddressStrings.instance through str. Each error text is set only when the matching field error
 * in state is non-null, and null otherwise. The shown address comes from the intent in params,
 * while nickname and contact data come from state. Three getters at the end expose some labels
 * outside map.
 */
package app.addressform

import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddOrEditFavouriteState as AddFavouriteState
import app.favourites.FavouriteEditAction
import app.favourites.NavTab
import app.flow.StringAwareBase
import app.favourite.addedit.AddOrEditFavouriteParams
import app.favourite.addedit.AddressStrings

class AddOrEditFavouriteMapper : StringAwareBase<AddOrEditFavouriteParams, AddFavouriteState, AddOrEditFavouriteVM>() {

    override fun map(params: AddOrEditFavouriteParams, state: AddFavouriteState): AddOrEditFavouriteVM {
        val addressStrings = AddressStrings.instance

        // The checkbox is ticked only when both contact name and number equal the customer's own.
        // saveBtnEnabled needs nickname, contact name and number all non-blank, so a
        // whitespace-only field keeps it off. The address when has no else branch, so a new
        // FavouriteEditAction case needs its own branch.
        return AddOrEditFavouriteVM(
            saveAddressTitleTxt = str(addressStrings.save),
            homeTxt = str(addressStrings.home),
            shopTxt = str(addressStrings.shop),
            nickNameHint = str(addressStrings.nickName),
            receiverContactDetailsTitle = str(addressStrings.receiverContactDetailsTitle),
            contactName = str(addressStrings.contactName),
            contactNumber = str(addressStrings.contactNumber),
            isShopSelected = state.selectedCategory == NavTab.Shop,
            isHouseSelected = state.selectedCategory == NavTab.Home,
            nicknameError = when {
                // The first match wins: if both nicknameError and nickNameAlreadyExistsError are
                // set, only nicknameErrorText is shown.
                state.fieldErrors.nicknameError != null ->
                    str(addressStrings.nicknameErrorText)
                // The message is formatted with the typed nickname, and a null nickname is passed
                // as an empty string.
                state.fieldErrors.nickNameAlreadyExistsError != null ->
                    stringProvider.getString(addressStrings.nickNameAlreadyExistsErrorText, state.nickname ?: "")
                else ->
                    null
            },
            contactNumberError = if (state.fieldErrors.contactNumberError != null) {
                str(addressStrings.contactNumberErrorText)
            } else null,
            contactNameError = if (state.fieldErrors.contactNameError != null) {
                str(addressStrings.contactNameErrorText)
            } else null,
            address = when (val intent = params.addOrEditFavIntent) {
                is FavouriteEditAction.AddFavourite -> intent.previousPlace.address
                is FavouriteEditAction.EditFavourite -> intent.favouritePlace.address
            },
            useMyMobileLabel = str(addressStrings.useMyMobileNumber),
            useMyMobileCheckboxState = state.customerContact.name == state.contactName &&
                    state.customerContact.mobile == state.contactNumber,
            ownNumber = state.customerContact.mobile,
            saveBtnEnabled = !state.nickname.isNullOrBlank()
                    && !state.contactName.isNullOrBlank()
                    && !state.contactNumber.isNullOrBlank(),
            saveButtonText = str(addressStrings.saveBtnTxt)
        )
    }

    /**
     * These getters resolve the string again on every access rather than caching it.
     */
    val homeTxt: String get() = str(AddressStrings.instance.home)
    val shopTxt: String get() = str(AddressStrings.instance.shop)
    val addressSavedText: String get() = str(AddressStrings.instance.addressSaved)
}
