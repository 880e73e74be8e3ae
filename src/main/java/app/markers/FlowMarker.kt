package app.markers

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import payment4.PaymentState2

/**
 * Gives the payment state for the status an SDK reported on a created payment.
 */
interface FlowMarker {
    suspend operator fun invoke(paymentResponse: CreatePaymentResponse, paymentStatus: PaymentState2): PaymentState2
}
