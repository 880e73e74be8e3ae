/*
 * Holds the request fields for a Tap payment, encoded with snake_case keys, with the theme nested
 * as its own TapTheme value.
 */
package `in`.porter.kmputils.payments.vendors.tap.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * accountId is encoded under the key vendor_payment_account_id.
 */
@Serializable
data class TapPaymentPayload(
	@SerialName("webhook_url") val webhookUrl: String,
	@SerialName("payment_description") val paymentDescription: String,
	@SerialName("tap_theme") val tapTheme: TapTheme,
	@SerialName("vendor_ref_id") val vendorRefId: String,
	@SerialName("vendor_payment_account_id") val accountId: String,
)
