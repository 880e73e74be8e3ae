package payment5

import `in`.porter.kmputils.payments.entities.TapPaymentRequest
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentResult

/**
 * Starts a Tap payment session and suspends until its result comes back.
 */
interface TapLauncher {
    suspend operator fun invoke(request: TapPaymentRequest): TapPaymentResult
}
