/*
 * Holds one font style each for input, button and label, keyed by property name.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutFonts(
    val input: CheckoutFontStyle,
    val button: CheckoutFontStyle,
    val label: CheckoutFontStyle,
)
