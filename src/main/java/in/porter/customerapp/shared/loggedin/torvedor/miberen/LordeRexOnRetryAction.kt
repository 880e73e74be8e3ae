package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class LordeRexOnRetryAction(
    private val interactor: MibeRenInteractor,
    private val listener: MibeRenInteractor.LordeRexListener
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // run makes the interactor the receiver while the reallocation handler runs for the
        // listener's order.
        // The order is read first: inside run, listener would name the interactor's listener.
        val order = listener.order
        interactor.run {
            HandleReallocationForOrder(order = order).invoke()
        }
    }
}
