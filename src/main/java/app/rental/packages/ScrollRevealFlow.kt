/*
 * Projects a flow of RentalState onto each state's displayedVehicles and passes on one list per
 * upstream state, in order, the same mapping that DisplayedVehicleFlow does.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollRevealFlow(
  private val upstream: Flow<RentalState>,
): Flow<List<Vehicle>> {
  class ScrollRevealCollector(private val collector: FlowCollector<List<Vehicle>>): FlowCollector<RentalState> {
    override suspend fun emit(value: RentalState) {
      collector.emit(value.displayedVehicles)
    }
  }
  override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
    upstream.collect(ScrollRevealCollector(collector))
  }
}
