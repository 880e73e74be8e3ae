/*
 * Wraps the token returned after a payment is processed and decodes it from a JSON field named
 * token; equality and hashing use the token alone.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
class ProcessPaymentResponse(
    val token: String
) {
    override fun toString(): String {
        return "ProcessPaymentResponse(token=$token)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessPaymentResponse) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }
}
