/*
 * Supplies a CountryRepo built by CountryRepositoryProvider.create from the given CountryStore,
 * exposed as a JVM static companion method.
 */
package app.di.country

import app.annotations.MethodAnnotation
import app.country.data.CountryRepositoryProvider
import app.country.data.CountryStore
import app.country3.CountryRepo

internal abstract class CountryRepoModule {

    companion object {
        @MethodAnnotation
        @JvmStatic
        fun provideCountryRepo(countryStorage: CountryStore): CountryRepo {
            return CountryRepositoryProvider.create(countryStorage)
        }
    }

}
