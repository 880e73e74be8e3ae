/*
 * Passes a chosen Place2, its GeoRegion and the selected service items to the interactor's
 * handlePickupLocation, suspending until that call returns.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2
import georegion2.GeoRegion
import app.navigation.ServiceItem

internal class HandlePickupSelectionAction constructor(
    private val interactor: SearchLocationInteractorV2,
    private val pickupPlace: Place2,
    private val pickupContext: GeoRegion,
    private val selectedItems: List<ServiceItem>
) {

    suspend operator fun invoke() {
        // Each call creates a new PickupPlaceListener inner instance, so the handler's callbacks
        // go back to this interactor.
        interactor.handlePickupLocation.invoke(
            porterPlace = pickupPlace,
            geoRegion = pickupContext,
            listener = interactor.PickupPlaceListener(),
            services = selectedItems
        )
    }
}
