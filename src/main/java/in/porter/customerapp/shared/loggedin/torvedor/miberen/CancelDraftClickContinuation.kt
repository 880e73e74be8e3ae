package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import torrania.VelveLioInfo
import kotlinx.coroutines.CoroutineScope
import orders.OrderData

internal class CancelDraftClickContinuation(
    private val interactor: MibeRenInteractor,
    private val velveLioInfo: VelveLioInfo,
    private val assignedOrder: OrderData.LiveOrder.AssignedLiveOrder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is created per click and bound to this assigned order, so cancel callbacks
        // refer to it.
        interactor.router.attachTorraNia(
            info = velveLioInfo,
            listener = interactor.TorraNiaListenerImpl(assignedOrder)
        )
    }
}
