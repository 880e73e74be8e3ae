/*
 * Serializable pair of optional customer and account identifiers using snake_case keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing when decoding.
 */
@Serializable
data class BusinessOrderInfoAM(
    @SerialName("customer_uuid") val customerUuid: String? = null,
    @SerialName("account_uuid") val accountUuid: String? = null
)
