/*
 * Serializable user record with a required mobile string and an optional business-customer flag
 * and uuid.
 */
package `in`.porter.customerapp.shared.analytics.realtimeevent.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing from decoded input.
 */
@Serializable
data class UserDetails(
    val mobile: String,
    @SerialName("is_business_customer")
    val isBusinessCustomer: Boolean? = null,
    val uuid: String? = null
)
