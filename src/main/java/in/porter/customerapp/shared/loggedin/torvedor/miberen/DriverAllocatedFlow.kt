/*
 * Wraps a stream of active trip orders so that a collector receives only orders whose CRN equals
 * the interactor's current CRN at the moment each order arrives.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DriverAllocatedFlow(
  private val flow: Flow<TripOrder.ActiveTripOrder>,
  private val interactor: MibeRenInteractor
) : Flow<TripOrder.ActiveTripOrder> {
  override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) {
    flow.collect(
      collector = DriverAllocatedFilterCollector(collector, interactor)
    )
  }
}
