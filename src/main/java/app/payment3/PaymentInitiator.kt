package app.payment3

import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentResponse

/**
 * Starts a payment for the given request and suspends until the response arrives.
 */
interface PaymentInitiator {
    suspend fun initiatePayment(initiatePaymentRequest: InitiatePaymentRequest): InitiatePaymentResponse
}
