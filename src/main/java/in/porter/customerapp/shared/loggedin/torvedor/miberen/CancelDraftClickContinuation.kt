/*
 * Attaches TorraNia through the router with the given VelveLioInfo. Its listener is a
 * VelveLioTripListenerImpl bound to the draft trip order passed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.cytefen.cancel.TorraNiaParams as VelveLioInfo
import kotlinx.coroutines.CoroutineScope
import app.fare3.TripOrder

internal class CancelDraftClickContinuation(
    private val interactor: MibeRenInteractor,
    private val velveLioInfo: VelveLioInfo,
    private val assignedOrder: TripOrder.ActiveTripOrder.DraftTripsOrder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation creates a new listener instance.
        interactor.router.attachTorraNia(
            velveLioInfo,
            interactor.VelveLioTripListenerImpl(assignedOrder)
        )
    }
}
