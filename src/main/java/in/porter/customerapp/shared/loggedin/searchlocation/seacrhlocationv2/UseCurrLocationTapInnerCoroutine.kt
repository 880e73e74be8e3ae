/*
 * Fetches and applies the current location through the interactor, flagged as a tap but not as a
 * final selection.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class UseCurrLocationTapInnerCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend () -> Unit {

    override suspend fun invoke() {
        interactor.fetchAndUseCurrLocation(isCurrLocationTap = true, isFinalSelection = false)
    }
}
