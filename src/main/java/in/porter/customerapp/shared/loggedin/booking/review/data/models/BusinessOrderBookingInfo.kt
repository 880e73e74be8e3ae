/*
 * Serializable business-order booking data whose non-null customer and account UUIDs map to
 * snake_case keys, plus a plain comment string.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessOrderBookingInfo(
    @SerialName("customer_uuid") val customerUuid: String,
    @SerialName("account_uuid") val accountUuid: String,
    val comment: String,
)
