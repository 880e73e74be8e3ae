package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import orders.OrderData

import kotlinx.coroutines.flow.FlowCollector

class DriverAllocatedFilterCollector(
  private val collector: FlowCollector<OrderData.LiveOrder>,
  private val interactor: MibeRenInteractor
) : FlowCollector<OrderData.LiveOrder> {

  // Passes on only the orders whose CRN matches the trip being shown
  override suspend fun emit(value: OrderData.LiveOrder) {
    // currState is read per order, so a CRN change applies from the next value.
    if (value.crn == interactor.currState.crn) collector.emit(value)
  }
}
