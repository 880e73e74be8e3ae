/*
 * Turns a flow of states into a flow of vehicle details, passing on each non-null detail and
 * skipping states that have none.
 */
package app.vehicle3

import app.booking4.VehicleDetail
import app.vehicleselection5.PelteRexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VehicleDetailFlow(
    private val source: Flow<PelteRexState>,
) : Flow<VehicleDetail> {

    override suspend fun collect(collector: FlowCollector<VehicleDetail>) {
        source.collect(VehicleDetailCollector(collector))
    }

    private class VehicleDetailCollector(
        private val collector: FlowCollector<VehicleDetail>,
    ) : FlowCollector<PelteRexState> {
        override suspend fun emit(value: PelteRexState) {
            // A null detail emits nothing, so downstream never receives nulls.
            value.vehicleDetail?.let {
                collector.emit(it)
            }
        }
    }
}
