package app.country.storage

import app.country.data.CountryStore
import app.prefs.StringKeyValueStore
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.serialization.json.Json

/**
 * Keeps the chosen country as its JSON string under one key of the given store; null until a
 * country has been saved.
 */
internal class CountryStorageImpl(
    private val userPrefs: StringKeyValueStore,
    private val json: Json,
) : CountryStore {

    override fun get(): Country? =
        userPrefs.readString(KEY_COUNTRY)?.let { json.decodeFromString(Country.serializer(), it) }

    override fun save(country: Country) {
        userPrefs.writeString(KEY_COUNTRY, json.encodeToString(Country.serializer(), country))
    }

    private companion object {
        const val KEY_COUNTRY = "country"
    }
}
