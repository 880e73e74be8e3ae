/*
 * Handles a back tap by logging it, hiding the keyboard, and then passing the back request to the
 * add-stop listener.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class BackTapCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(payload: Unit) {
        interactor.analytics.logBackTap()
        interactor.keyboardController.hideKeyboard()
        interactor.addStopListener.onBackRequest()
    }
}
