/*
 * Decodes an ended order's details from JSON; the order is read from the "trip" key, and a missing
 * business_customer becomes null.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.model.BusinessCustomer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndedOrderDetailsAM(
    @SerialName("trip")
    val order: EndedOrder,
    @SerialName("vehicle")
    val vehicle: Vehicle,
    @SerialName("business_customer")
    val businessCustomer: BusinessCustomer? = null
)
