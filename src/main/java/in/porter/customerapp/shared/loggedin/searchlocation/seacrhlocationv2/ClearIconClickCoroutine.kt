/*
 * Logs a clear-icon tap, then launches the search text reset on the main dispatcher.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClearIconClickCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (Unit) -> Unit {

    override suspend fun invoke(payload: Unit) {
        interactor.analytics.logClearIconClick()
        // launch returns at once, so invoke can finish before the reset has run.
        interactor.launch(Dispatchers.Main) {
            ClearIconClickInnerCoroutine(interactor).invoke(this)
        }
    }
}
