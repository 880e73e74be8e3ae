package app.addressform

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Extends Renderer2 for AddOrEditFavouriteVM; user input is exposed as flows.
 */
interface AddressFormEvents : Renderer2<AddOrEditFavouriteVM> {

    fun didTapOnClose(): Flow<Unit>

    fun didTapOnHome(): Flow<Unit>

    fun didTapOnShop(): Flow<Unit>

    /**
     * Emits the nickname text as it changes.
     */
    fun onNickNameChanged(): Flow<String>

    fun onSaveAddressClick(): Flow<Unit>

    fun onContactNumberChanged(): Flow<String>

    /**
     * Emits the new state of the use-my-number toggle.
     */
    fun useMyMobNumberToggleChanges(): Flow<Boolean>

    fun onContactNameChanged(): Flow<String>

    fun onContactIconClicked(): Flow<Any>

    fun didDismiss(): Flow<Unit>

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun fillNickName(nickName: String)

    suspend fun fillContactDetails(contactNumber: String, contactName: String)
}
