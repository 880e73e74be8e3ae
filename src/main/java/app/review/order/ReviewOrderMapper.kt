/*
 * Turns the current review order into route locations for the map. An on-demand booking yields
 * pickup, drop and the intermediate waypoint locations, and a rental booking yields only its
 * pickup.
 */
package app.review.order

import address.mapping.toMP
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import routelocations.RouteLocations

class ReviewOrderMapper(private val reviewOrderRepo: ReviewOrder) {
    /**
     * Reads the repository's current value on each call, so each result reflects the latest order.
     * The when has no else, so every ReviewBooking subtype needs a branch.
     */
    operator fun invoke(): RouteLocations =
            when (val order = reviewOrderRepo.value) {
                is ReviewBooking.OnDemandBooking -> {

                    val from = order.fromPlace.location.toMP()
                    val to = order.toPlace.location.toMP()
                    // Waypoints keep their order from waypointsContactAddresses, and an empty list
                    // gives no intermediate waypoints. These locations skip the toMP step used for
                    // from and to.
                    val intermidiateWaypoints = order.waypointsContactAddresses
                            .map { waypoint -> waypoint.address.place.location
                            }
                    RouteLocations.OnDemandRouteLocations(
                            from,
                            to,
                            intermidiateWaypoints
                    )
                }
                is ReviewBooking.RentalBooking -> {
                    val from = order.fromPlace.location.toMP()
                    RouteLocations.RentalRouteLocations(
                            from
                    )
                }
            }
}
