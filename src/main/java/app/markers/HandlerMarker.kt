package app.markers

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

/**
 * Initialises the payment SDKs with a payment config.
 */
interface HandlerMarker {
    suspend operator fun invoke(config: PaymentSdkConfig, isUATEnv: Boolean): Boolean
}
