/*
 * Serializable wrapper that holds a list of fare breakups, and the list may be empty.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails

import kotlinx.serialization.Serializable

@Serializable
data class FareDetails(
    val breakup: List<FareBreakup>
)
