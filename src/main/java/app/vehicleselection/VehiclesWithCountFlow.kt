/*
 * Adapts a flow of nullable vehicle selection params and counts into a flow of vehicle lists with
 * the same counts. Collecting it collects the source, mapping and re-emitting each value in order.
 */
package app.vehicleselection

import app.booking4.VehicleDetail
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehiclesWithCountFlow(private val source: Flow<Pair<VehicleSelectionParams?, Int>>) :
    Flow<Pair<List<VehicleDetail>, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<VehicleDetail>, Int>>) {
        source.collect(VehiclesMapCollector(collector))
    }

    private class VehiclesMapCollector(
        private val collector: FlowCollector<Pair<List<VehicleDetail>, Int>>
    ) : FlowCollector<Pair<VehicleSelectionParams?, Int>> {
        override suspend fun emit(value: Pair<VehicleSelectionParams?, Int>) {
            // Every source value must be Loaded; null or any other state makes the cast throw and
            // ends collection.
            collector.emit(
                Pair(first = (value.first as VehicleSelectionParams.Loaded).vehicles, second = value.second)
            )
        }
    }
}
