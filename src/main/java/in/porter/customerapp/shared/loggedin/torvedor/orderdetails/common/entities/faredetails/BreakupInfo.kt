/*
 * Serializable line item of a fare breakup, holding a title, an optional subtitle that may be
 * null, and an amount.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.AmountDetails
import kotlinx.serialization.Serializable

@Serializable
data class BreakupInfo(
    val title: String,
    val subtitle: String?,
    val amount: AmountDetails
)
