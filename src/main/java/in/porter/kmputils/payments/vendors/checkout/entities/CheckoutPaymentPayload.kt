/*
 * Carries a payment payload decoded with kotlinx.serialization: session, public key, Apple
 * merchant id, theme and two wallet flags.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless every key is present; the theme comes
 * from the vendor_theme key.
 */
@Serializable
data class CheckoutPaymentPayload(
    @SerialName("payment_session") val paymentSession: CheckoutPaymentSession,
    @SerialName("public_key") val publicKey: String,
    @SerialName("apple_merchant_id") val appleMerchantId: String,
    @SerialName("vendor_theme") val checkoutTheme: CheckoutTheme,
    @SerialName("google_pay_enabled") val isGooglePayEnabled: Boolean,
    @SerialName("apple_pay_enabled") val isApplePayEnabled: Boolean
)
