/*
 * Builds the country storage chain: provideUserPrefs creates a UserPrefsImpl for the application
 * under the name "Country", and provideCountryStorage wraps a StringKeyValueStore together with a
 * Json instance in CountryStorageImpl to produce the CountryStore.
 */
package app.di.country

import android.app.Application
import app.annotations.MethodAnnotation
import app.country.data.CountryStore
import app.country.storage.CountryStorageImpl
import app.prefs.StringKeyValueStore
import app.prefs.UserPrefsImpl
import kotlinx.serialization.json.Json

internal abstract class CountryStorageModule {

    companion object {

        @MethodAnnotation
        @JvmStatic
        fun provideCountryStorage(
            userPrefs: StringKeyValueStore,
            json: Json
        ): CountryStore {
            return CountryStorageImpl(userPrefs, json)
        }

        @MethodAnnotation
        @JvmStatic
        fun provideUserPrefs(application: Application): StringKeyValueStore {
            return UserPrefsImpl(application, "Country")
        }
    }
}
