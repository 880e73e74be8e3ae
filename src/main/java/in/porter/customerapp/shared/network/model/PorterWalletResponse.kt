/*
 * Carries a wallet amount and a payable flag decoded from JSON.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "payable" fills isPayable; "amount" keeps its own name.
 */
@Serializable
data class PorterWalletResponse(
    val amount: Double,
    @SerialName("payable") val isPayable: Boolean
)
