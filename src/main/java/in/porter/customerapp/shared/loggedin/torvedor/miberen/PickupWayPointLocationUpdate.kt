/*
 * Pipes snapped pickup waypoint locations from the interactor's waypoint store into its view model
 * through a dedicated collector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.FlowCollector

class PickupWayPointLocationUpdate(
    private val interactor: MibeRenInteractor
) {

    /**
     * Returns only when the flow completes or the collecting coroutine is cancelled.
     */
    suspend operator fun invoke() {
        interactor.pickupWaypointStore.snappedPickUpWaypointLocation
            .collect(PickupLocationCollector(interactor))
    }

    class PickupLocationCollector(private val interactor: MibeRenInteractor) : FlowCollector<PorterLatLong?> {

        override suspend fun emit(value: PorterLatLong?) {
            val pickupLocation = value
            interactor.viewModel.updatePickupWayPointLocation(pickupLocation)
        }
    }
}
