/*
 * When an order edit event arrives, this asks the interactor to refresh the trip and never reads
 * the event's contents.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor
import orderedit.OrderEditEvent

class HandleOrderEditResultContinuation(
  private val interactor: MibeRenInteractor
) {
  suspend operator fun invoke(orderEditResult: OrderEditEvent) : Unit = interactor.refreshTrip()
}
