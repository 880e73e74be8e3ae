/*
 * Serializable request body with one flag, keyed "for_blacklisting" in JSON and false unless the
 * caller sets it.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountHistoryRequest(
    @SerialName("for_blacklisting")
    val forBlacklisting: Boolean = false
)
