package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import orders.OrderData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DriverAllocatedFlow(
  private val flow: Flow<OrderData.LiveOrder>,
  private val interactor: MibeRenInteractor
) : Flow<OrderData.LiveOrder> {
  /**
   * Each collect wraps the source in a fresh CRN filter over the same interactor.
   */
  override suspend fun collect(collector: FlowCollector<OrderData.LiveOrder>) {
    flow.collect(
      collector = DriverAllocatedFilterCollector(collector, interactor)
    )
  }
}
