/*
 * Four payment outcomes, serialized by their constant names, such as CHARGED.
 */
package `in`.porter.kmputils.payments.entities

import kotlinx.serialization.Serializable

@Serializable
enum class VendorPaymentStatus {
    CHARGED,
    FAILURE,
    PENDING,
    USER_CANCELLED
}
