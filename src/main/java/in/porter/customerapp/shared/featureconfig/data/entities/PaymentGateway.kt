/*
 * Sealed payment gateway type whose one subtype, Razorpay, is a serializable singleton.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentGateway {
    @Serializable
    object Razorpay : PaymentGateway()
}
