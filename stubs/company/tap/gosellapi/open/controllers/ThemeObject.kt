// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls. Setters keep nothing.
package company.tap.gosellapi.open.controllers

import android.graphics.Typeface
import company.tap.gosellapi.open.enums.AppearanceMode

class ThemeObject private constructor() {
    fun setAppearanceMode(mode: AppearanceMode): ThemeObject = this
    fun setSdkLanguage(language: String): ThemeObject = this
    fun setHeaderFont(font: Typeface): ThemeObject = this
    fun setHeaderTextColor(color: Int): ThemeObject = this
    fun setHeaderTextSize(size: Int): ThemeObject = this
    fun setHeaderBackgroundColor(color: Int): ThemeObject = this
    fun setCardInputFont(font: Typeface): ThemeObject = this
    fun setCardInputTextColor(color: Int): ThemeObject = this
    fun setCardInputInvalidTextColor(color: Int): ThemeObject = this
    fun setCardInputPlaceholderTextColor(color: Int): ThemeObject = this
    fun setSaveCardSwitchOffThumbTint(color: Int): ThemeObject = this
    fun setSaveCardSwitchOnThumbTint(color: Int): ThemeObject = this
    fun setSaveCardSwitchOffTrackTint(color: Int): ThemeObject = this
    fun setSaveCardSwitchOnTrackTint(color: Int): ThemeObject = this
    fun setCardScannerIconVisible(visible: Boolean): ThemeObject = this
    fun setDialogTextColor(color: Int): ThemeObject = this
    fun setDialogTextSize(size: Int): ThemeObject = this
    fun setPayButtonResourceId(resId: Int): ThemeObject = this
    fun setPayButtonText(text: String): ThemeObject = this
    fun setPayButtonFont(font: Typeface): ThemeObject = this
    fun setPayButtonDisabledTitleColor(color: Int): ThemeObject = this
    fun setPayButtonEnabledTitleColor(color: Int): ThemeObject = this
    fun setPayButtonTextSize(size: Int): ThemeObject = this
    fun setPayButtonLoaderVisible(visible: Boolean): ThemeObject = this
    fun setPayButtonSecurityIconVisible(visible: Boolean): ThemeObject = this

    companion object {
        private val instance = ThemeObject()

        @JvmStatic
        fun getInstance(): ThemeObject = instance
    }
}
