package app.quotation

import routelocations.RouteLocations

/**
 * Gives the ids, of those it is handed, of the vehicles that the route restricts.
 */
interface SequencedVehiclesFetcher {
    suspend operator fun invoke(sequencedVehicleIds: List<Int>, routeLocations: RouteLocations.OnDemandRouteLocations): List<Int>
}
