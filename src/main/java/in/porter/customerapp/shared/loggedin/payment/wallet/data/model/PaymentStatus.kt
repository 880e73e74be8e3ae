/*
 * Payment outcome states, each read and written as its lowercase string: success, pending or
 * failed.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentStatus {
    @SerialName("success")
    SUCCESS,

    @SerialName("pending")
    PENDING,

    @SerialName("failed")
    FAILED
}
