/*
 * Carries theme settings for a payment screen (colors, button text, icon visibility, language and
 * appearance mode) as one immutable value that kotlinx.serialization maps to and from snake_case
 * keys.
 */
package `in`.porter.kmputils.payments.vendors.tap.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name tap_theme matters only when this type is encoded polymorphically, where it
 * serves as the type discriminator. No property has a default and none is nullable, so decoding
 * fails if any key is missing or null. Colors are plain strings whose format is never checked
 * here.
 */
@Serializable
@SerialName("tap_theme")
data class TapTheme(
    @SerialName("appearance_mode")
    val appearanceMode: String,

    @SerialName("sdk_language")
    val sdkLanguage: String,

    @SerialName("payment_type")
    val paymentType:String,
    @SerialName("header_text_color")
    val headerTextColor: String,

    @SerialName("header_background_color")
    val headerBackgroundColor: String,

    @SerialName("card_input_text_color")
    val cardInputTextColor:String,

    @SerialName("card_input_placeholder_text_color")
    val cardInputPlaceholderTextColor:String,

    @SerialName("is_card_scanner_icon_visible")
    val isCardScannerIconVisible:Boolean,

    @SerialName("pay_button_security_icon_visible")
    val payButtonSecurityIconVisible:Boolean,

    @SerialName("pay_button_text")
    val payButtonText:String,

    @SerialName("dialog_text_color")
    val dialogTextColor:String,

    @SerialName("pay_button_disabled_title_color")
    val payButtonDisabledTitleColor:String,

    @SerialName("pay_button_enabled_title_color")
    val payButtonEnabledTitleColor:String
)
