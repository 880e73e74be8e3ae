/*
 * Models a trip route as one of two serializable shapes, chosen on decode by the subclass serial
 * name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class RouteDetailsAM {

    /**
     * Picked when the discriminator is "rental"; a missing rental_package key decodes to null.
     */
    @Serializable
    @SerialName("rental")
    public data class RentalRoute(
        val pickup: TripPlaceAddress,
        @SerialName("waypoint_info")
        val wayPointInfo: WayPointInfoAM,
        @SerialName("rental_package")
        val rentalPackage: String? = null
    ) : RouteDetailsAM()

    /**
     * Picked for "on_demand"; every field is required, so a payload lacking dropoff fails to
     * decode.
     */
    @Serializable
    @SerialName("on_demand")
    public data class OnDemandRoute(
        val pickup: TripPlaceAddress,
        @SerialName("dropoff")
        val dropOff: TripPlaceAddress,
        @SerialName("waypoint_info")
        val wayPointInfo: WayPointInfoAM
    ) : RouteDetailsAM()
}
