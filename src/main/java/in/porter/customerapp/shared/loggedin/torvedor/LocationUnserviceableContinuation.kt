/*
 * Handles an unserviceable location during rebooking by detaching LordeRex through the router,
 * then having the rebooking listener show an alert.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.rebooking.RebookingGeoRegionInfo
import app.navigation.VehicleCategory
import serviceability.ServiceabilityError

private suspend fun TorveDorInteractor.LocationUnserviceableContinuation(
    it: ServiceabilityError,
    rebookingGeoRegionInfo: RebookingGeoRegionInfo,
    rebookingListener: TorveDorInteractor.HandleDifferentGeoRegionListenerImpl,
    vehicleCat: VehicleCategory?
) {
    router.detachLordeRex()
    // The error, geo-region info and nullable vehicle category are passed on unchanged.
    rebookingListener.attachLocationUnserviceableAlert(it, rebookingGeoRegionInfo, vehicleCat)
}
