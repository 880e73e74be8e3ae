/*
 * Wraps design tokens as the payment theme, read from the design_tokens JSON key.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutTheme(
    @SerialName("design_tokens") val checkoutDesignTokens: CheckoutDesignTokens,
)
