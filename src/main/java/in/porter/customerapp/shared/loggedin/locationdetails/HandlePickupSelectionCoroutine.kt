/*
 * Passes a chosen pickup place, its region and the service list straight into
 * handlePickupLocation, with a new OnPickupValidationListenerImpl as the validation listener.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.customer.Place2
import app.navigation.ServiceItem
import georegion2.GeoRegion

internal suspend fun LocationDetailsInteractor.handlePickupSelection(pickupObj: Place2,
                                                                     pickupState: GeoRegion?,
                                                                     services: List<ServiceItem>) {
    // pickupState may be null and is passed through unchanged.
    handlePickupLocation(
        pickupObj,
        pickupState,
        services,
        OnPickupValidationListenerImpl()
    )
}
