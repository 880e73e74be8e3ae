/*
 * Top-level payment settings. A missing loader_screen_config yields LoaderScreenConfig defaults,
 * and a missing version yields 0.
 */
package `in`.porter.kmputils.payments.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfig(
    @SerialName("loader_screen_config") val loaderScreenConfig: LoaderScreenConfig = LoaderScreenConfig(),
    @SerialName("payment_config_version")
    val paymentConfigVersion: Int = 0
)
