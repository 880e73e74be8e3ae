/*
 * Carries eleven color values as strings for kotlinx.serialization, each stored under the
 * snake_case key given by its SerialName.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails if any of the eleven keys is
 * missing; the string contents are not checked.
 */
@Serializable
data class CheckoutColorTokens(
    @SerialName("color_action") val colorAction: String,
    @SerialName("color_background") val colorBackground: String,
    @SerialName("color_border") val colorBorder: String,
    @SerialName("color_disabled") val colorDisabled: String,
    @SerialName("color_primary") val colorPrimary: String,
    @SerialName("color_form_background") val colorFormBackground: String,
    @SerialName("color_form_border") val colorFormBorder: String,
    @SerialName("color_inverse") val colorInverse: String,
    @SerialName("color_secondary") val colorSecondary: String,
    @SerialName("color_success") val colorSuccess: String,
    @SerialName("color_error") val colorError: String,
)
