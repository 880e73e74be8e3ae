/*
 * Converts a shared CountryCode into the app's Country2 value, with exactly one fixed result per
 * code.
 */
package country.mapping

import app.country2.Country2 as Country
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode

class CountryCodeMapper {
    fun map(countryCode: CountryCode): Country {
        // The when has no else branch, so adding a CountryCode case stops compilation until a
        // mapping is added here.
        return when (countryCode) {
            CountryCode.IndiaCountryCode -> Country.INDIA
            CountryCode.UaeCountryCode -> Country.UAE
            CountryCode.BangladeshCountryCode -> Country.BANGLADESH
            CountryCode.TurkiyeCountryCode -> Country.TURKEY
        }
    }
}
