package app.marker3

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import payment4.SerializedPayload

/**
 * The payment service's create call: orders a payment for a serialized request and answers with
 * the vendor and payload to launch.
 */
interface CheckoutMarkerA {
    suspend fun <T> createPayment(request: SerializedPayload<T>): CreatePaymentResponse
}
