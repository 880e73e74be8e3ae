/*
 * Reorders vehicles so those bookable on the current route with at least one rental package come
 * first, keeping the others after them in their original order. Qualifying needs bookingEnabled in
 * the vehicle's info, a non-empty package list in its rental data, and a null result from the
 * restrictions resolver for the route locations. The output always holds the same vehicles as the
 * input.
 */
package storage

import app.restrictions3.RouteRestrictionsResolver
import app.review.order.ReviewOrderMapper
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

class RentalVehicleFilter(
    private val getRestrictionsForVehicle: RouteRestrictionsResolver,
    private val getRouteLocations: ReviewOrderMapper,
) {
    operator fun invoke(
        vehicles: List<Vehicle>,
        vehicleInfoList: List<VehicleInfo>,
        rentalVehicleDataList: List<RentalVehicleData>,
    ): List<Vehicle> {
        val vehicleMap = vehicles.associateBy { it.id }
        val vehicleInfoMap = vehicleInfoList.associateBy { it.vehicleId }
        // With duplicate vehicleIds, associateBy keeps the last rental data entry.
        val singleVehicleMap = rentalVehicleDataList.associateBy { it.vehicleId }
        // A vehicle whose package list is empty, or that has no rental data, is left out of this
        // set and goes to the second group.
        val rentalVehicleIds =
            singleVehicleMap.mapValues { it.value.packages }.filter { it.value.isNotEmpty() }.keys

        // Bookable vehicles with rental packages and no route restriction come first
        return vehicles.partition { vehicle ->
            val vehicleId = vehicle.id
            val vehicleInfo = vehicleInfoMap[vehicleId]
            (vehicleInfo?.bookingEnabled ?: false) &&
                vehicleMap[vehicleId] != null &&
                vehicleId in rentalVehicleIds &&
                getRestrictionsForVehicle(vehicleId, getRouteLocations()) == null
        }.run {
            // For [A, B, C] where A has no packages and B and C qualify, the result is [B, C, A].
            first + second
        }
    }
}
