/*
 * Describes one text style's font face, weight, spacing and line height as decoded from JSON.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of these fields has a default, so every key must be present; letter_spacing and line_height
 * must decode as whole numbers.
 */
@Serializable
data class CheckoutFontStyle(
    @SerialName("font_style") val fontStyle: String,
    @SerialName("font_weight") val fontWeight: String,
    @SerialName("font_family") val fontFamily: String,
    @SerialName("letter_spacing") val letterSpacing: Int,
    @SerialName("line_height") val lineHeight: Int,
)
