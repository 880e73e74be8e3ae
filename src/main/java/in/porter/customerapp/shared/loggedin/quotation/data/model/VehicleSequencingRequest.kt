/*
 * Serializable request model that carries the candidate vehicles, each with its fare and booking
 * flag, together with the region, the service type and an optional rebooking vehicle id, all under
 * snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service type and rebooking id are nullable. The last flag defaults to false, so decoding
 * still succeeds when its key is missing.
 */
@Serializable
data class VehicleSequencingRequest(
    val vehicles: List<Vehicle>,
    @SerialName("service_type")
    val serviceType: String?,
    @SerialName("geo_region_id")
    val geoRegionId: Int,
    @SerialName("rebooking_vehicle_id")
    val rebookingVehicleId: Int?,
    @SerialName("is_selected_vehicle_id_for_new_flow")
    val isSelectedVehicleIdForNewFlow: Boolean = false
) {
    /**
     * The id and fare keys keep their property names. Only the booking flag is renamed to
     * snake_case.
     */
    @Serializable
    data class Vehicle(
        val id: Int,
        val fare: Double,
        @SerialName("is_booking_enabled")
        val isBookingEnabled: Boolean
    )
}
