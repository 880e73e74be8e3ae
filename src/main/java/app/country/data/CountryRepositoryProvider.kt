/*
 * Builds one CountryRepository on the first call and publishes it to CountryRepo.repo. Later calls
 * ignore their argument and return that same instance.
 */
package app.country.data

import app.country3.CountryRepo
import app.country3.CountryUpdater

object CountryRepositoryProvider {

    private lateinit var repo: CountryRepository

    fun create(
        countryStorage: CountryStore,
    ): CountryUpdater {

        if (!::repo.isInitialized) {
            repo = CountryRepository(countryStorage = countryStorage)
            CountryRepo.repo = repo
        }

        return repo

    }

}
