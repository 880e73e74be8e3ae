/*
 * Reorders vehicles so those bookable on the current route come first, keeping the rest after them
 * instead of dropping them. partition keeps the input order within each group. A vehicle qualifies
 * when its info has bookingEnabled, a quotation gives it a fare, and the restrictions resolver
 * returns null for the route locations.
 */
package storage

import app.restrictions3.RouteRestrictionsResolver
import app.review.order.ReviewOrderMapper
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

class QuotedVehicleFilter(
    private val getRestrictionsForVehicle: RouteRestrictionsResolver,
    private val getRouteLocations: ReviewOrderMapper,
) {
    operator fun invoke(
        vehicles: List<Vehicle>,
        vehicleInfoList: List<VehicleInfo>,
        quotations: List<Quotation>,
    ): List<Vehicle> {
        val vehicleMap = vehicles.associateBy { it.id }
        val vehicleInfoMap = vehicleInfoList.associateBy { it.vehicleId }
        // With duplicate vehicleIds, associateBy keeps the last quotation.
        val quoteMap = quotations.associateBy { it.vehicleId }
        // A vehicle with no quotation looks up null here and falls into the second group.
        val quotedFareMap = quoteMap.mapValues { it.value.fare }

        // Bookable vehicles with a fare and no route restriction come first
        return vehicles.partition { vehicle ->
            val vehicleId = vehicle.id
            // Missing info counts as not bookable. Because && short-circuits, getRouteLocations
            // runs only for vehicles that pass the earlier checks. For example, with [A, B, C]
            // where only B qualifies, the result is [B, A, C].
            val vehicleInfo = vehicleInfoMap[vehicleId]
            (vehicleInfo?.bookingEnabled ?: false)
                && vehicleMap[vehicleId] != null
                && quotedFareMap[vehicleId] != null
                && getRestrictionsForVehicle(vehicleId, getRouteLocations()) == null
        }.run { first + second }
    }
}
