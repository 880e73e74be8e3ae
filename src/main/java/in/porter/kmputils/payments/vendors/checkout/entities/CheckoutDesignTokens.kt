/*
 * Bundles the color, radius and font settings for checkout styling as one serializable tree,
 * decoded from snake_case JSON keys.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both radius fields use one type but are read from separate border_radius and border_form_radius
 * keys.
 */
@Serializable
data class CheckoutDesignTokens(
    @SerialName("color_tokens") val checkoutColorTokens: CheckoutColorTokens,
    @SerialName("border_radius") val checkoutBorderRadius: CheckoutBorderRadius,
    @SerialName("border_form_radius") val borderFormRadius: CheckoutBorderRadius,
    @SerialName("fonts") val checkoutFonts: CheckoutFonts,
)
