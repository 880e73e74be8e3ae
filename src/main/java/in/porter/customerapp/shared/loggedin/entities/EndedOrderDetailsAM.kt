/*
 * Kotlinx-serialization model that pairs an ended order, read from the JSON key "trip", with its
 * vehicle and an optional business customer.
 */
package `in`.porter.customerapp.shared.loggedin.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * businessCustomer defaults to null, so JSON without "business_customer" still decodes.
 */
@Serializable
data class EndedOrderDetailsAM(
    @SerialName("trip") val order: TripOrderResponse.EndedOrder,
    val vehicle: Vehicle,
    @SerialName("business_customer") val businessCustomer: BusinessCustomer? = null
)
