/*
 * Declares a country source, and a companion holding one shared instance whose country getter
 * fails with an error until repo is assigned.
 */
package app.country3

import `in`.porter.kmputils.commons.country.domain.entities.Country

interface CountryRepo {
    suspend fun awaitCountry(): Country
    val country: Country
    val countryNullable: Country?

    companion object {
        internal lateinit var repo: CountryRepo

        val country: Country
            get() {
                return if (!::repo.isInitialized) error("CountryRepo is not initialized") else {
                    repo.country
                }
            }

    }


}
