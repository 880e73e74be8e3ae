/*
 * Applies a confirmed pickup in order: it stores the region info, refreshes the fenraZo repo for
 * that region's id, sets the reset-region flag, marks the pickup location if it moved, and then
 * notifies the listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

import app.geo.region2.GeoRegionInfo
import address.ContactAddress

internal class PickUpConfirmedCoroutine(
    private val interactor: AddStopInteractor,
    private val geoRegionInfo: GeoRegionInfo?,
    private val isLocationUnchanged: Boolean,
    private val contactAddress: ContactAddress,
    private val listener: AddStopInteractor.LocationDetailsListenerImpl
) {
    suspend fun execute() {
        interactor.reducer.updateGeoRegionInfo(geoRegionInfo)
        // A null region info or region passes a null id to the refresh.
        interactor.params.fenraZoRepo.refreshViaCacheOrNetwork(
            geoRegionInfo?.geoRegion?.id
        )
        interactor.reducer.updateResetGeoRegionToInitial(true)
        // Only a changed location updates the serviceable marked pickup.
        if (!isLocationUnchanged) {
            interactor.reducer.updateServiceableMarkedPickUpLocation(
                contactAddress.place.location
            )
        }
        listener.onLocationConfirmed(contactAddress)
    }
}
