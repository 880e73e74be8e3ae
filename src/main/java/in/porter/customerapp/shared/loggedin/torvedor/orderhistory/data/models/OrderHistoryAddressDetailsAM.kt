/*
 * Holds an order's route for serialization: a required source and waypoint info, and a destination
 * that becomes null when the "destination" key is absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("route_details")
data class OrderHistoryAddressDetailsAM(
    @SerialName("source") val sourceAddressAM: OrderAddressAM,
    @SerialName("destination") val destinationAddressAM: OrderAddressAM? = null,
    @SerialName("waypoint_info") val wayPointInfoAM: OrderWayPointInfoAM
)
