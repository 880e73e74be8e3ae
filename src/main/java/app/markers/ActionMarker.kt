package app.markers

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig

/**
 * Gives the payment SDK config of a config version.
 */
interface ActionMarker {
    suspend fun getConfig(newConfigVersion: Int): PaymentSdkConfig
}
