/*
 * Holds the decoded failure body of the payment transaction call, whose error_type field picks the
 * exception variant. If that field is absent, decoding uses Default.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class representing the transaction failure response of the API call.
 **/
@Serializable
class OrderPaymentTransactionFailureAM(

    @SerialName("error_type")
    val exception: OrderPaymentTransactionExceptionAM = OrderPaymentTransactionExceptionAM.Default,
) {
    /**
     * Equality rests only on exception, matching hashCode, so failures with the same variant
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderPaymentTransactionFailureAM) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "OrderPaymentTransactionFailureAM(exception=$exception)"
    }
}
