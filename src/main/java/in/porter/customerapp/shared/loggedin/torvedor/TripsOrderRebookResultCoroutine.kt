/*
 * Passes a closed trip order's route details, with a vehicle config and geo region, to the
 * interactor's tripsOrderRebookResolver and returns its result.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse

internal class TripsOrderRebookResultCoroutine(
    private val interactor: TorveDorInteractor,
    private val tripOrder: TripOrder.ClosedTripOrder,
    private val config: VehicleConfigResponse.VehicleConfig,
    private val geoRegion: GeoRegion
) {
    /**
     * Only routeDetails is read from the order.
     */
    suspend operator fun invoke() = interactor.tripsOrderRebookResolver(
        routeDetails = tripOrder.routeDetails,
        vehicleConfig = config,
        geoRegion = geoRegion
    )
}
