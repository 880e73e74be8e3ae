/*
 * Immutable view model for the screen, with nested types for the country spinner, each country
 * row, and the consent sentence with its two linked spans.
 */
package app.login3

import app.country2.Country2
import app.text.span.TextSpan

data class CheckExistsVM(
    val title: String,
    val subTitle: String,
    val countrySpinnerVM: CountrySpinnerVM,
    val phoneNumberError: String?,
    val consentTextVM: ConsentTextVM,
    val mobileNumberFieldHint: String?,
    val loginBtnText: String,
) {
    /**
     * selectedPosition is -1 when no row matches the selected country.
     */
    data class CountrySpinnerVM(val spinnerTitle: String, val countryList: List<CountryVM>, val selectedPosition: Int)

    data class CountryVM(val uuid: String, val flag: Country2, val countryCode: String, val countryName: String)

    data class ConsentTextVM(val consentText: String, val tosSpanTextVM: TextSpan, val privacyPolicySpanTextVM: TextSpan, val showConsentText: Boolean)
}
