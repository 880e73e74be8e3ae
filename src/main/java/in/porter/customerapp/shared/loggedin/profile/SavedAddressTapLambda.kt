/*
 * Handles a saved-address tap by starting two analytics logs and then requesting the saved
 * addresses page.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import app.action2.ActionableData
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import kotlinx.coroutines.launch

internal class SavedAddressTapLambda(
    private val interactor: ProfileInteractor,
    private val savedPlacesParams: SavedPlacesParams
) : suspend (ActionableData<Unit>) -> Unit {
    override suspend fun invoke(input: ActionableData<Unit>) {
        // Each log runs in its own coroutine on the interactor's scope, so the page request below
        // does not wait for either log, and the order of the three steps is not fixed.
        interactor.launch {
            interactor.analytics.logSavedAddressTap(input.attributes)
        }
        interactor.launch {
            interactor.analytics.logSavedAddressTapV2()
        }
        interactor.listener.onSavedAddressesPageRequest(savedPlacesParams)
    }
}
