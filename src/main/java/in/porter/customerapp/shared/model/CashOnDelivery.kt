/*
 * Holds a cash-on-delivery on/off flag and a cash carry limit, read from snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CashOnDelivery(
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    @SerialName("cash_carry_limit")
    val alroRelLimit: Double
)
