/*
 * Immutable screen state that holds the typed phone number, its validation result, consent flags,
 * and the selected country code with a list of selectable codes, each tagged with an id.
 */
package checkexists

import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import app.phone.PhoneValidationResult

data class CheckExistsState(
    val phoneNumber: String?,
    val phoneError: PhoneValidationResult?,
    val consentGiven: Boolean,
    val selectedCountryCode: CountryCode,
    val countryCodeInfoList: List<CountryCodeInfo>,
    val showConsentText: Boolean
) {

    data class CountryCodeInfo(
        val uuid: String,
        val countryCode: CountryCode
    )

}
