/*
 * Supplies a CountryUpdater from a CountryStore through the same CountryRepositoryProvider.create
 * call that CountryRepoModule uses for CountryRepo.
 */
package app.di.country

import app.annotations.MethodAnnotation
import app.country.data.CountryRepositoryProvider
import app.country.data.CountryStore
import app.country3.CountryUpdater

internal abstract class MutableCountryRepoModule {

    companion object {
        @MethodAnnotation
        @JvmStatic
        fun provideMutableCountryRepo(countryStorage: CountryStore): CountryUpdater {
            return CountryRepositoryProvider.create(countryStorage)
        }
    }

}
