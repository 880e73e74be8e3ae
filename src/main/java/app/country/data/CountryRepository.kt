/*
 * Holds the selected country in a state flow seeded from storage. Each update is saved to storage,
 * then pushed to the flow. Readers can wait for a country, read it strictly, or read it as
 * nullable.
 */
package app.country.data

import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.country3.CountryUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class CountryRepository(
    private val countryStorage: CountryStore
) : CountryUpdater {

    private val countryState: MutableStateFlow<Country?> =
        MutableStateFlow<Country?>(countryStorage.get())

    /**
     * Suspends while the state is null and resumes with the first country that is set.
     */
    override suspend fun awaitCountry(): Country = getCountryStream().first()

    /**
     * Throws IllegalStateException with this message while no country has been stored or set.
     */
    override val country: Country
        get() = checkNotNull(countryState.value) {
            "Country not initialized"
        }

    override val countryNullable: Country?
        get() = countryState.value

    fun getCountryStream(): Flow<Country> {
        return countryState.filterNotNull()
    }

    override fun updateCountry(country: Country) {
        countryStorage.save(country)
        countryState.value = country
    }
}
