/*
 * Reacts to an OrderException by cancelling the interactor's foreground job and handing its order
 * state info to handleInvalidOrderState.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException

internal class OrderStateMismatchAction(
    private val interactor: MibeRenInteractor
) {
    internal suspend operator fun invoke(exception: OrderException) {
        // Without state info nothing happens.
        val orderStateInfo = exception.orderStateInfo ?: return
        interactor.foregroundJob?.cancel()
        interactor.handleInvalidOrderState(orderStateInfo)
    }
}
