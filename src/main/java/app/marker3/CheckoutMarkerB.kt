package app.marker3

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

/**
 * The payments config cache: the last payment SDK config and the config version it was fetched
 * for.
 */
interface CheckoutMarkerB {
    suspend fun getConfig(): PaymentSdkConfig?

    suspend fun getConfigVersion(): Int?

    suspend fun setConfig(config: PaymentSdkConfig)

    suspend fun setConfigVersion(version: Int)
}
