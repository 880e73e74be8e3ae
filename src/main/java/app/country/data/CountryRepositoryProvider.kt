package app.country.data

import app.country3.CountryRepoHolder
import app.country3.CountryUpdater

object CountryRepositoryProvider {

    private lateinit var repo: CountryRepository

    fun create(
        countryStorage: CountryStore,
    ): CountryUpdater {

        // Only the first call's storage is used; later calls return the same repository.
        if (!::repo.isInitialized) {
            repo = CountryRepository(countryStorage = countryStorage)
            CountryRepoHolder.setRepo(repo)
        }

        return repo

    }

}
