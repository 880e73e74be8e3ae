/*
 * Groups one fare breakup into a total line and separate lists of added and deducted line items,
 * all serializable.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails

import kotlinx.serialization.Serializable

@Serializable
data class FareBreakup(
    val total: BreakupInfo,
    val addition: List<BreakupInfo>,
    val deduction: List<BreakupInfo>
)
