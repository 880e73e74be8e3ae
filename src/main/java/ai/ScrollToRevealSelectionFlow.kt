/*
 * Each upstream carousel state becomes its displayedVehicles list, passed on through a new
 * ScrollToRevealSelectionCollector for every collect; nothing about selection or scrolling is
 * computed here.
 */
package ai

import com.zenrevan.android.customerapp.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each state to its displayed vehicles.
class ScrollToRevealSelectionFlow(
  private val upstream: Flow<VehicleCarouselState>
) : Flow<List<Vehicle>> {

  class ScrollToRevealSelectionCollector(
    private val collector: FlowCollector<List<Vehicle>>
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // Throws if the value is not a VehicleCarouselState.
      val state = value as VehicleCarouselState
      collector.emit(state.displayedVehicles)
    }
  }

  override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
    upstream.collect(ScrollToRevealSelectionCollector(collector))
  }
}
