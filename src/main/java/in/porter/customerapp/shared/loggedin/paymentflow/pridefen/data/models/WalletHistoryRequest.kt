/*
 * Serializable request model with one boolean, written under the key for_blacklisting and false
 * when the caller passes nothing.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletHistoryRequest(
    @SerialName("for_blacklisting")
    val forBlacklisting: Boolean = false
)
