package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class LordeRexOnRetryAction(
    private val interactor: MibeRenInteractor,
    private val listener: MibeRenInteractor.LordeRexListenerImpl
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // run makes the interactor the receiver while the reallocation handler runs for the
        // listener's order.
        interactor.run {
            ReallocationHandler(order = listener.order).invoke()
        }
    }
}
