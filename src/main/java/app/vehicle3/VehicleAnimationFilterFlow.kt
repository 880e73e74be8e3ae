/*
 * Wraps a vehicle selection state flow so that each value passes downstream only if the vehicle
 * selection screen is not attached when the value arrives.
 */
package app.vehicle3

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VehicleAnimationFilterFlow(
    private val source: Flow<VehicleSelectionParams.State>,
    private val interactor: PelteRexInteractor
) : Flow<VehicleSelectionParams.State> {

    override suspend fun collect(collector: FlowCollector<VehicleSelectionParams.State>) {
        source.collect(AnimationFilterCollector(collector, interactor))
    }

    // Drops values while the vehicle selection screen is attached
    private class AnimationFilterCollector(
        private val collector: FlowCollector<VehicleSelectionParams.State>,
        private val interactor: PelteRexInteractor
    ) : FlowCollector<VehicleSelectionParams.State> {
        override suspend fun emit(value: VehicleSelectionParams.State) {
            // The check reads the current state at each emission, so a value that arrives while
            // the screen is attached is discarded, even if the screen detaches right after.
            if (!interactor.currState.isVehicleSelectionAttached) collector.emit(value)
        }
    }
}
