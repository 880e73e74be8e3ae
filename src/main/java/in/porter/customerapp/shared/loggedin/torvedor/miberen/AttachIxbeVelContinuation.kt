/*
 * Attaches IxbeVel when invoked, by calling the interactor's router with the TripDetailsParams and
 * TripDetailsView given at construction; the coroutine scope passed in is ignored.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope
import ixbevel.IxbeVelListener as TripDetailsView
import ixbevel.IxbeVelParams as TripDetailsParams

internal class AttachIxbeVelContinuation(
    private val interactor: MibeRenInteractor,
    private val tripDetailsView: TripDetailsView,
    private val params: TripDetailsParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.router.attachIxbeVel(params, tripDetailsView)
    }
}
