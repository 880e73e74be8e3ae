/*
 * Holds the state of the favourite form and gives one suspend setter per change, each applying a
 * copy of the current state through updateState. The initial state is built from the profile
 * repository's lastValue. Changing one text field clears only that field's error.
 * removeFieldErrors clears all four errors.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state

import app.customerprofile.TaxDocumentRefresher as CustomerProfileRepo
import app.favourites.NavTab
import app.flow.StateViewModel
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.CoroutineDispatcher

class AddFavouriteViewModel(
    stateDispatcher: CoroutineDispatcher,
    customerProfileRepo: CustomerProfileRepo
) : StateViewModel<AddOrEditFavouriteState>(stateDispatcher) {
    /**
     * lastValue is read once, when the view model is built, so customerContact keeps the name and
     * mobile from that moment. Later profile changes never reach this state.
     */
    override val initState: AddOrEditFavouriteState = customerProfileRepo.lastValue.run {
        AddOrEditFavouriteState(
            selectedCategory = NavTab.Others,
            nickname = null,
            contactName = null,
            contactNumber = null,
            fieldErrors = AddOrEditFavouriteState.FieldErrors(null, null, null, null),
            cachedName = null,
            cachedNumber = null,
            customerContact = PorterContact(this.name, this.mobile)
        )
    }

    /**
     * The cached name and number are kept apart from contactName and contactNumber and clear no
     * error.
     */
    suspend fun updateCachedNameAndMobile(name: String?, number: String?) =
        updateState { it.copy(cachedName = name, cachedNumber = number) }

    suspend fun updateFavouriteCategory(category: NavTab) =
        updateState { it.copy(selectedCategory = category) }

    /**
     * For example, a new nickname clears nicknameError but keeps nickNameAlreadyExistsError. Only
     * updateErrorFields or removeFieldErrors clear that error.
     */
    suspend fun updateNickName(nickName: String) =
        updateState { it.copy(nickname = nickName, fieldErrors = it.fieldErrors.copy(nicknameError = null)) }

    suspend fun updateContactName(contactName: String) =
        updateState { it.copy(contactName = contactName, fieldErrors = it.fieldErrors.copy(contactNameError = null)) }

    suspend fun updateContactNumber(contactNumber: String) =
        updateState { it.copy(contactNumber = contactNumber, fieldErrors = it.fieldErrors.copy(contactNumberError = null)) }

    /**
     * Replaces all four errors together, so any error passed as null is cleared.
     */
    suspend fun updateErrorFields(fieldErrors: AddOrEditFavouriteState.FieldErrors) =
        updateState { it.copy(fieldErrors = fieldErrors) }

    suspend fun removeFieldErrors() =
        updateState {
            it.copy(
                fieldErrors = AddOrEditFavouriteState.FieldErrors(
                    nicknameError = null,
                    contactNameError = null,
                    contactNumberError = null,
                    nickNameAlreadyExistsError = null
                )
            )
        }

    /**
     * Sets both contact fields but, unlike the single-field setters, leaves their errors
     * unchanged.
     */
    suspend fun updateContact(contactName: String, contactNumber: String) =
        updateState { it.copy(contactName = contactName, contactNumber = contactNumber) }
}
