/*
 * Serializable wallet amount plus a payable flag read from the JSON key "payable".
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterWalletResponseAM(
        val amount: Double,
        @SerialName("payable") val isPayable: Boolean
)
