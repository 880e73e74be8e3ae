/*
 * Writes a request's Tap theme into the SDK's shared ThemeObject instance through one chain of
 * setters. Colours, texts, language and some visibility flags come from the theme. Fonts, text
 * sizes, switch tints, the invalid-input colour and the pay button drawable are fixed values.
 */
package payments.tap

import android.graphics.Color
import android.graphics.Typeface
import company.tap.gosellapi.R
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.enums.AppearanceMode
import `in`.porter.kmputils.payments.vendors.tap.entities.TapTheme
import payment5.TapThemeConfigurer

internal class TapThemeConfigurator : TapThemeConfigurer {

    override fun invoke(theme: TapTheme) {
        // Appearance is windowed only for the exact, case-sensitive value "DIALOG"; any other
        // value gives full screen. Each theme colour goes through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse, such as one without a leading '#'.
        // That throw stops the chain, so the setters before it have applied and the rest have not.
        // The dialog text colour is set twice, first to BLACK and then to the pay button enabled
        // title colour, and the later call comes last.
        ThemeObject.getInstance()
            .setAppearanceMode(if (theme.appearanceMode == "DIALOG") AppearanceMode.WINDOWED_MODE else AppearanceMode.FULLSCREEN_MODE)
            .setSdkLanguage(theme.sdkLanguage)
            .setHeaderFont(Typeface.DEFAULT)
            .setHeaderTextColor(Color.parseColor(theme.headerTextColor))
            .setHeaderTextSize(17)
            .setHeaderBackgroundColor(Color.parseColor(theme.headerBackgroundColor))
            .setCardInputFont(Typeface.MONOSPACE)
            .setCardInputTextColor(Color.parseColor(theme.cardInputTextColor))
            .setCardInputInvalidTextColor(Color.RED)
            .setCardInputPlaceholderTextColor(Color.parseColor(theme.cardInputPlaceholderTextColor))
            .setSaveCardSwitchOffThumbTint(Color.LTGRAY)
            .setSaveCardSwitchOnThumbTint(Color.GREEN)
            .setSaveCardSwitchOffTrackTint(Color.DKGRAY)
            .setSaveCardSwitchOnTrackTint(Color.GREEN)
            .setCardScannerIconVisible(theme.isCardScannerIconVisible)
            .setDialogTextColor(Color.BLACK)
            .setPayButtonResourceId(R.drawable.btn_pay_selector)
            .setPayButtonText(theme.payButtonText)
            .setPayButtonFont(Typeface.MONOSPACE)
            .setPayButtonDisabledTitleColor(Color.parseColor(theme.payButtonDisabledTitleColor))
            .setPayButtonEnabledTitleColor(Color.parseColor(theme.payButtonEnabledTitleColor))
            .setPayButtonTextSize(14)
            .setPayButtonLoaderVisible(true)
            .setPayButtonSecurityIconVisible(theme.payButtonSecurityIconVisible)
            .setDialogTextSize(17)
            .setDialogTextColor(Color.parseColor(theme.payButtonEnabledTitleColor))
    }

    companion object
}
