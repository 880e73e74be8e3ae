/*
 * Turns a flow of RentalState into a flow of vehicle lists: collecting it collects the upstream
 * and passes on each state's displayedVehicles, one list per state, in order.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayedVehicleFlow(private val upstream: Flow<RentalState>): Flow<List<Vehicle>> {
  class DisplayedVehicleCollector(private val collector: FlowCollector<List<Vehicle>>): FlowCollector<RentalState> {
    override suspend fun emit(value: RentalState) {
      collector.emit(value.displayedVehicles)
    }
  }
  override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
    upstream.collect(DisplayedVehicleCollector(collector))
  }
}
