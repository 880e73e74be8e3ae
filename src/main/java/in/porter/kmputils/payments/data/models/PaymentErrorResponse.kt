/*
 * Represents a payment error decoded from JSON that can also be thrown, because it extends
 * Exception; its message field overrides the exception message, and param and merchantRefId
 * default to null when absent.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentErrorResponse(
    val type: String,
    val param: String? = null,
    @SerialName("merchant_ref_id")
    val merchantRefId: String? = null,
    override val message: String
) : Exception() {
    override fun toString(): String {
        // Replaces Throwable's default text, which would show only the class name and message,
        // with every field.
        return "PaymentErrorResponse(type=$type, param=$param, merchantRefId=$merchantRefId, message=$message)"
    }

    /**
     * Compares only the four declared fields, so two errors thrown from different places are still
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentErrorResponse) return false

        if (type != other.type) return false
        if (param != other.param) return false
        if (merchantRefId != other.merchantRefId) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting a null param or
     * merchantRefId as 0, so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (param?.hashCode() ?: 0)
        result = 31 * result + (merchantRefId?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        return result
    }
}
