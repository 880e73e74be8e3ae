/*
 * Holds ticket usage and savings figures decoded from JSON, with each snake_case key mapped to a
 * camelCase property through SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsageInfoAM(
    @SerialName("tickets_used") val ticketsUsed: Int,
    @SerialName("tickets_applied") val ticketsApplied: Int,
    @SerialName("amount_saved") val amountSaved: Double,
)
