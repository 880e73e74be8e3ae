/*
 * Starts both click-log calls as separate coroutines in the interactor's scope, then runs the save
 * handling in the caller's coroutine.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import kotlinx.coroutines.launch

/**
 * Fires both save-address analytics events in the background, then handles the save.
 */
internal class SaveAddressLaunchCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val handler: AddOrEditFavouriteInteractor.SaveAddressTapHandler,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        interactor.launch {
            handler.logSaveAddressClick()
        }
        interactor.launch {
            handler.logSaveAddressClickV2()
        }
        // Does not wait for either log to finish, so logging and saving may interleave.
        handler.handleSaveAddressClick()
    }
}
