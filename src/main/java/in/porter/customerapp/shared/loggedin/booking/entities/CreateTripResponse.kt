package `in`.porter.customerapp.shared.loggedin.booking.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding reads the JSON "trip" key into order; missing business_customer or total_discount
 * values become null, while trip and vehicle must be present.
 */
@Serializable
class CreateTripResponse(
    @SerialName("trip") val order: TripOrderResponse,
    val vehicle: Vehicle,
    @SerialName("business_customer") val businessCustomer: BusinessCustomer? = null,
    @SerialName("total_discount") val totalDiscount: Double? = null,
)
