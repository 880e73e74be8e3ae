/*
 * On a back tap, detaches cancel trip through the interactor's router, with scope and router as
 * receivers.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class CancelTripBackTapContinuation(
    private val interactor: MibeRenInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        with(interactor.router) {
            detachCancelTrip()
        }
    }
}
