/*
 * Serializable user record: a required mobile, plus an optional business flag (serialized as
 * is_business_customer) and a uuid, both defaulting to null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.attribution.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDetails(
    val mobile: String,
    @SerialName("is_business_customer") val isBusinessCustomer: Boolean? = null,
    val uuid: String? = null
)
