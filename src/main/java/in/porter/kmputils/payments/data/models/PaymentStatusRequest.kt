/*
 * Carries the merchant reference id for a payment status request, written to and read from JSON
 * under the key merchant_ref_id, so two requests are equal exactly when their ids match.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentStatusRequest(
    @SerialName("merchant_ref_id")
    val merchantRefId: String
) {
    override fun toString(): String {
        return "PaymentStatusRequest(merchantRefId=$merchantRefId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentStatusRequest) return false

        if (merchantRefId != other.merchantRefId) return false

        return true
    }

    /**
     * Uses only the id's hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return merchantRefId.hashCode()
    }
}
