/*
 * Serializable vendor details: only vendor is required, the others default to null when absent,
 * and three fields map to snake_case JSON keys.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.kmputils.payments.utils.Vendor

@Serializable
data class VendorInfo(
    @SerialName("secret_key") val secretKey: String? = null,
    val platform: String? = null,
    val vendor: Vendor,
    @SerialName("merchant_id") val merchantId: String? = null,
    @SerialName("client_id") val clientId: String? = null
)
