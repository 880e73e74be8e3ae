/*
 * Handles the use-current-location tap: logs the current coordinates, fetches and applies the
 * location behind a loader, then hides the keyboard.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class UseCurrLocationTapCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (Unit) -> Unit {

    override suspend fun invoke(payload: Unit) {
        interactor.analytics.logUsrCrnLocationClicked(
            location = Pair(
                first = interactor.currentLocationUseCase.invoke().lat,
                second = interactor.currentLocationUseCase.invoke().lng
            )
        )
        // withLoader receives the fetch as a lambda, so a fresh inner coroutine is built on each
        // tap.
        interactor.keyboardController.withLoader { UseCurrLocationTapInnerCoroutine(interactor).invoke() }
        interactor.keyboardController.hideKeyboard()
    }
}
