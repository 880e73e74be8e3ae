/*
 * Models an order's route as one of two serializable shapes: an on-demand trip with pickup and
 * dropoff, or a rental trip with only a pickup.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RouteDetailsAM {

    /**
     * Serial names here are the polymorphic type values that pick a subclass when decoding.
     */
    @Serializable
    @SerialName("on_demand")
    data class OnDemandRoute(

        @SerialName("pickup")
        val pickup: TripPlaceAddress,

        @SerialName("dropoff")
        val dropOff: TripPlaceAddress,

        @SerialName("waypoint_info")
        val wayPointInfo: WayPointInfoAM
    ) : RouteDetailsAM()

    @Serializable
    @SerialName("rental")
    data class RentalRoute(

        @SerialName("pickup")
        val pickup: TripPlaceAddress,

        @SerialName("waypoint_info")
        val wayPointInfo: WayPointInfoAM,

        @SerialName("rental_package")
        val rentalPackage: String? = null
    ) : RouteDetailsAM()
}
