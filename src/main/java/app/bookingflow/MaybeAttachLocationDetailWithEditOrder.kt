/*
 * Opens location detail for an order being edited, forwarding the caller's location, region,
 * service type and edit configuration.
 */
package app.bookingflow

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import app.analytics9.ReferrerSource
import app.navigation.VehicleCategory
import app.tripedit.CustomizedEditConfigData
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

suspend inline fun BookingFlowInteractor.maybeAttachLocationDetailWithEditOrder(
    location: PorterLocation,
    detailProvider: GeoRegion,
    serviceType: VehicleCategory,
    customizedEditConfigData: CustomizedEditConfigData?
) {
    // Door-to-door config is always fetched and the referrer is fixed to VANILLA, so callers
    // cannot choose either. A null edit configuration is passed through unchanged.
    attachLocationDetail(
        location = location,
        detailProvider = detailProvider,
        serviceType = serviceType,
        fetchDoorToDoorConfig = true,
        customizedEditConfiguration = customizedEditConfigData,
        referredFrom = ReferrerSource.VANILLA
    )
}
