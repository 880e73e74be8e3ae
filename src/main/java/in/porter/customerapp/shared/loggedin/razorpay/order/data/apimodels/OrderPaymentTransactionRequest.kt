package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class representing the request body of the API call.
 * @param crn - CRN of the order.
 * @param amount - Amount of the transaction.
 * @param screen - name of the screen sent with the request.
 **/
@Serializable
class OrderPaymentTransactionRequest(
    @SerialName("order_id")
    val crn: String,
    val amount: Double,
    val screen: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderPaymentTransactionRequest) return false

        if (crn != other.crn) return false
        // compareTo gives NaN equal to NaN and -0.0 unequal to 0.0, which matches Double.hashCode
        // bits and keeps equals consistent with hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields combine in equals order: 31 * (31 * h(crn) + h(amount)) + h(screen).
        var result = crn.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + screen.hashCode()

        return result
    }

    override fun toString(): String {
        return "OrderPaymentTransactionRequest(crn=$crn, amount=$amount, screen=$screen)"
    }
}
