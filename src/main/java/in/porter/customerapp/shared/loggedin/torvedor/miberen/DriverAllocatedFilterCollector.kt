package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder

import kotlinx.coroutines.flow.FlowCollector

class DriverAllocatedFilterCollector(
  private val collector: FlowCollector<TripOrder.ActiveTripOrder>,
  private val interactor: MibeRenInteractor
) : FlowCollector<TripOrder.ActiveTripOrder> {

  // Passes on only the orders whose CRN matches the trip being shown
  override suspend fun emit(value: TripOrder.ActiveTripOrder) {
    // currState is read per order, so a CRN change applies from the next value.
    if (value.crn == interactor.currState.crn) collector.emit(value)
  }
}
