/*
 * Holds the payment SDK's vendor list as a serializable value, and equality and hashing defer to
 * that list, so both the order and the contents of the vendors matter.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
class PaymentSdkConfig(
    val vendors: List<VendorInfo>
) {
    override fun toString(): String {
        return "PaymentSdkConfig(vendors=$vendors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSdkConfig) return false

        if (vendors != other.vendors) return false

        return true
    }

    override fun hashCode(): Int {
        return vendors.hashCode()
    }
}
