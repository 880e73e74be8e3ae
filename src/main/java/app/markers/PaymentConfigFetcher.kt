/*
 * Returns the payment SDK config, reusing the copy held in paymentsConfigCache when its stored
 * version equals the requested one, and otherwise fetching it from paymentService and writing
 * config and version back. The cache is the only shared state; getConfig decides, and
 * fetchConfigFromServer refreshes.
 */
package app.markers

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import app.logger2.LoggerOwner
import app.marker3.CheckoutMarkerB
import app.paymenthttp.PaymentHttpService

class PaymentConfigFetcher (
    val paymentService: PaymentHttpService,
    val paymentsConfigCache: CheckoutMarkerB,
) : ActionMarker {

    companion object : LoggerOwner

    suspend fun fetchConfigFromServer(newConfigVersion: Int): PaymentSdkConfig {
        logger.debug(message = { "fetching config from server" }, tag = "GetPaymentConfigImpl")
        val paymentConfig = paymentService.getPaymentInitConfig()
        paymentsConfigCache.setConfig(paymentConfig)
        // Storing the requested version beside the config lets the next getConfig with the same
        // number, say 3, take the cache path instead of calling the server again.
        paymentsConfigCache.setConfigVersion(newConfigVersion)
        return paymentConfig
    }

    // Uses the cached config only while its stored version matches the requested one.
    override suspend fun getConfig(newConfigVersion: Int): PaymentSdkConfig {
        val cachedConfig = paymentsConfigCache.getConfig()
        val cachedConfigVersion = paymentsConfigCache.getConfigVersion()
        return if (cachedConfig != null && cachedConfigVersion == newConfigVersion) {
            logger.debug(message = { "fetching config from cache" }, tag = "GetPaymentConfigImpl")
            cachedConfig
        } else {
            fetchConfigFromServer(newConfigVersion)
        }
    }
}
