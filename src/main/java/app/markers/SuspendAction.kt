package app.markers

import `in`.porter.kmputils.payments.entities.PaymentHolderBase
import payment4.PaymentState2

/**
 * Suspending action that resolves a payment holder into a PaymentState2.
 */
interface SuspendAction {
    suspend operator fun invoke(paymentHolderBase: PaymentHolderBase): PaymentState2
}
