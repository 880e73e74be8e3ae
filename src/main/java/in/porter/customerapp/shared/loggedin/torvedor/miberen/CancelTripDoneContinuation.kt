/*
 * Detaches cancel trip through the interactor's router; invoke lacks operator, so callers must
 * name it explicitly.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class CancelTripDoneContinuation(
    private val interactor: MibeRenInteractor
) {
    suspend fun invoke(scope: CoroutineScope) = with(scope) {
        with(interactor.router) {
            detachCancelTrip()
        }
    }
}
