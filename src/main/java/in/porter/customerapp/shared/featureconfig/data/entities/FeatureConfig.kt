/*
 * Holds wallet options, payment gateway options, the mail-bill label, and optional tax and cache
 * settings, all decoded from snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payloads missing tax_strategy or cache_config still decode, with those fields set to null.
 */
@Serializable
data class FeatureConfig(
    @SerialName("available_wallet_options")
    val availableWallets: List<Wallet>,
    @SerialName("available_pg_options")
    val availablePaymentGateways: List<PaymentGateway>,
    @SerialName("mail_bill_cta_label")
    val mailBillCtaLabel: MailBillCtaLabel,
    @SerialName("tax_strategy")
    val taxStrategy: TaxStrategy? = null,
    @SerialName("cache_config")
    val cacheConfig: CacheConfig? = null,
) {
    /**
     * True only if some wallet in the list is Wallet.Paytm, so an empty list gives false.
     */
    val isPaytmWalletEnabled: Boolean
        get() = availableWallets.any { it is Wallet.Paytm }
}
