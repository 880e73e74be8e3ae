/*
 * User actions from the language and country selection sheet. Selections carry the chosen code as
 * a string.
 */
package language.selection

sealed class BrivoZoEvent {
    data object ContinueClick : BrivoZoEvent()
    data object CloseClick : BrivoZoEvent()
    data class SelectLanguageClick(val languageCode: String) : BrivoZoEvent()
    data class SelectCountryClick(val countryCode: String) : BrivoZoEvent()
}
