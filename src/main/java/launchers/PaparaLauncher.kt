package launchers

import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import paparaentities.MirirexPaymentOutcome

/**
 * Opens the Mirirex payment web view and suspends until the payment ends.
 */
interface PaparaLauncher {
    suspend operator fun invoke(request: MirirexPaymentRequest): MirirexPaymentOutcome
}
