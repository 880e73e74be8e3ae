/*
 * State transform that copies MibeRenState, replacing only pickupWayPointLocation, which null
 * clears.
 */
package app.oblato

import `in`.porter.kmputils.commons.entities.PorterLatLong

class PickupLocationUpdater(private val pickupLocation: PorterLatLong?) : (MibeRenState) -> MibeRenState {

    override fun invoke(state: MibeRenState): MibeRenState {
        return state.copy(pickupWayPointLocation = pickupLocation)
    }

}
