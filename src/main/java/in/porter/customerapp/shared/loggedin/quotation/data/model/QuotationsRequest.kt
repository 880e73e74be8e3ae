/*
 * Serializable quotation request pairing candidate vehicle ids with one order's details.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so callers must pass them explicitly.
 */
@Serializable
data class QuotationsRequest(
    @SerialName("vehicle_ids") val vehicleIds: List<Int>,
    @SerialName("order") val order: ReviewOrderRequest,
    @SerialName("selected_vehicle_id") val selectedVehicleId: Int?,
    @SerialName("service_type") val serviceType: String?,
)
