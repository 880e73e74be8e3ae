/*
 * Passes the OrderStateInfo captured at construction to the interactor's invalid-state handling,
 * so the same info is sent on every invocation.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

class HandleOrderExceptionContinuation(
  private val interactor: MibeRenInteractor,
  private val orderStateInfo: OrderStateInfo
) {
  suspend operator fun invoke() {
    interactor.handleInvalidOrderState(orderStateInfo)
  }
}
