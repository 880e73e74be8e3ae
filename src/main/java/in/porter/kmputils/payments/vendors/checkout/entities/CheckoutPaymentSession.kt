/*
 * Holds the token, secret and id of a payment session, each read from its snake_case JSON key.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentSession(
    @SerialName("session_token") val sessionToken: String,
    @SerialName("session_secret") val sessionSecret: String,
    @SerialName("session_id") val sessionId: String
)
