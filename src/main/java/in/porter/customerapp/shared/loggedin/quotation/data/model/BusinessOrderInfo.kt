/*
 * Carries a business order's customer and account UUIDs, serialized as JSON under snake_case keys.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessOrderInfo(
    @SerialName("customer_uuid")
    val customerUuid: String,
    @SerialName("account_uuid")
    val accountUuid: String
)
