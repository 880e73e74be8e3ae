/*
 * Filters a flow of vehicle states paired with a count by wrapping the downstream collector. Each
 * collect on this flow collects the delegate through a fresh FilterCollector, which decides value
 * by value whether to pass it on, so the delegate is collected once for every collector.
 */
package app.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only loaded vehicle states that have at least one visible vehicle.
class VehicleSelectionFilterFlow(
    private val delegate: Flow<Pair<VehicleSelectionParams.VehiclesState, Int>>
) : Flow<Pair<VehicleSelectionParams.VehiclesState, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<VehicleSelectionParams.VehiclesState, Int>>) {
        delegate.collect(
            FilterCollector(collector)
        )
    }

    class FilterCollector(
        private val delegate: FlowCollector<Pair<VehicleSelectionParams.VehiclesState, Int>>
    ) : FlowCollector<Pair<VehicleSelectionParams.VehiclesState, Int>> {
        override suspend fun emit(value: Pair<VehicleSelectionParams.VehiclesState, Int>) {
            // For example, (VehiclesLoaded, 2) is emitted unchanged, while (VehiclesLoaded, 0) and
            // a non-loaded state with count 3 are both dropped without any signal.
            if (value.first is VehicleSelectionParams.VehiclesLoaded && value.second > 0) {
                delegate.emit(value)
            }
        }
    }
}
