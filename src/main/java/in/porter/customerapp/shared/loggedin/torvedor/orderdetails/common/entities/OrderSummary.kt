/*
 * Describes an order summary decoded with kotlinx.serialization, mapping order_crn and
 * order_status from snake_case JSON keys and nesting a status string, amount details and an
 * optional Message. Equality and hashing cover all five fields and rely on the nested types' own
 * equals and hashCode.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderSummary(
    val title: String,
    @SerialName("order_crn") val orderCrn: String,
    @SerialName("order_status") val orderStatus: FormattableString,
    val amount: AmountDetails,
    val message: Message?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummary) return false

        if (title != other.title) return false
        if (orderCrn != other.orderCrn) return false
        if (orderStatus != other.orderStatus) return false
        if (amount != other.amount) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + orderCrn.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + amount.hashCode()
        // An absent message hashes as 0, so a summary without one still gets a stable hash.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderSummary(title=$title, orderCrn=$orderCrn, orderStatus=$orderStatus, amount=$amount, message=$message)"
    }
}
