package app.country3

import `in`.porter.kmputils.commons.country.domain.entities.Country

/**
 * Extends CountryRepo with a way to set the country.
 */
interface CountryUpdater : CountryRepo {
    fun updateCountry(country: Country)
}
