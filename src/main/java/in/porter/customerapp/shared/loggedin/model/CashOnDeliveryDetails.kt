/*
 * Holds whether cash on delivery was requested and the cash value of the order.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are the snake_case names given in each SerialName.
 */
@Serializable
data class CashOnDeliveryDetails(
    @SerialName("is_requested") val isRequested: Boolean,
    @SerialName("order_cash_value") val orderCashValue: Double
)
