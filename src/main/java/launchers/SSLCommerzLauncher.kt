package launchers

import app.payment.sslcommerz.SslCommerzResult
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest

/**
 * Starts an SSLCommerz payment and suspends until its result comes back.
 */
interface SSLCommerzLauncher {
    suspend operator fun invoke(request: SSLCommerzPaymentRequest): SslCommerzResult
}
