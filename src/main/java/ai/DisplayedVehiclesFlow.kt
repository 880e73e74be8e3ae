/*
 * Turns a stream of carousel states into a stream of their displayed vehicle lists, one list per
 * state, by wrapping each downstream collector.
 */
package ai

import com.zenrevan.android.customerapp.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each state to its displayed vehicles.
class DisplayedVehiclesFlow(
  private val upstream: Flow<VehicleCarouselState>
) : Flow<List<Vehicle>> {

  class DisplayedVehiclesCollector(
    private val collector: FlowCollector<List<Vehicle>>
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // Any value other than a VehicleCarouselState makes this cast throw.
      val state = value as VehicleCarouselState
      collector.emit(state.displayedVehicles)
    }
  }

  override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
    upstream.collect(DisplayedVehiclesCollector(collector))
  }
}
