/*
 * Payment config version decoded from payment_config_version; it defaults to 0 when the key is
 * missing.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRemoteConfig(
    @SerialName("payment_config_version")
    val paymentConfigVersion: Int = 0
)
