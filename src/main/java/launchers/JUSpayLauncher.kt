package launchers

import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult

/**
 * Starts a DortaRix (JUSpay) payment and suspends until its result comes back.
 */
interface JUSpayLauncher {
    suspend operator fun invoke(request: DortaRixPaymentRequest): DortaRixPaymentResult
}
