/*
 * Holds one vehicle's availability within a quotation, decoded by kotlinx.serialization from
 * snake_case JSON: nearby driver locations, an optional arrival time in minutes, a booking window,
 * booking-enabled status with optional disabled texts, and display flags.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only eta and the two disabled-booking texts default to null and may be absent; a missing key for
 * any other property makes decoding fail.
 */
@Serializable
data class VehicleInfo(
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("driver_locs")
    val drivers: List<PorterLocation>,
    @SerialName("eta_mins")
    val eta: Int? = null,
    @SerialName("book_till_x_mins")
    val bookTillXMinutes: Int,
    @SerialName("dil_uuid")
    val didUuid: String,
    @SerialName("booking_enabled")
    val bookingEnabled: Boolean,
    @SerialName("booking_disabled_msg")
    val bookingDisableTitle: String? = null,
    @SerialName("booking_disabled_msg_subtitle")
    val bookingDisableMessage: String? = null,
    @SerialName("show_vehicle_availability_text")
    val showOnAvailabilityText: Boolean,
    @SerialName("show_vehicle")
    val showVehicle: Boolean,
)
