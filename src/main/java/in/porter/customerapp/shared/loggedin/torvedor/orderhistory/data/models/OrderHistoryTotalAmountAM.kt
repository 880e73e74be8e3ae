/*
 * Holds an order's total amount and its cash-payable amount, decoded from the amount and
 * cash_payable JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryTotalAmountAM(
    @SerialName("amount") val amount: Double,
    @SerialName("cash_payable") val amountPayable: Double
)
