/*
 * Narrows a sequenced list of vehicle ids for an on-demand route, asking RouteRestrictionsResolver
 * about each vehicle.
 */
package app.restrictions3

import androidx.compose.runtime.internal.StabilityInferred
import app.quotation.SequencedVehiclesFetcher
import routelocations.RouteLocations

@StabilityInferred(parameters = 0)
class VehicleRestrictionsFilter(
  private val getRestrictionsForVehicle: RouteRestrictionsResolver,
) : SequencedVehiclesFetcher {
  // Keeps the vehicles that have a restriction somewhere on the route.
  override suspend operator fun invoke(
    sequencedVehicleIds: List<Int>,
    routeLocations: RouteLocations.OnDemandRouteLocations,
  ): List<Int> {
    // Input order is kept, the resolver runs once per vehicle, and an empty list returns empty.
    // Example: ids [4, 7] where only 7 hits a restriction yield [7].
    return sequencedVehicleIds.filter { vehicle ->
      getRestrictionsForVehicle(vehicle, routeLocations) != null
    }
  }
}
