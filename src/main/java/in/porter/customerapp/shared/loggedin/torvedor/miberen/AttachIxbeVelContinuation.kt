package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope
import ixbevel.TripDetailsParams
import ixbevel.TripDetailsView

/**
 * Attaches the trip details view through the interactor's router with the view and params captured
 * here.
 */
internal class AttachIxbeVelContinuation(
    private val interactor: MibeRenInteractor,
    private val tripDetailsView: TripDetailsView,
    private val params: TripDetailsParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.router.attachIxbeVel(tripDetailsView, params)
    }
}
