/*
 * Wires the time utilities as a chain. A long-valued preference store, the server-time fetch
 * service and the country repository feed the ClockDriftSource. That drift source in turn backs
 * the TimeSource that callers use.
 */
package app.di.datetime

import android.app.Application
import app.country3.CountryRepo
import app.prefs.UserPrefsImpl
import app.prefs5.UserPrefsLongAdapter
import app.time.ClockDriftSource
import app.time.DateTimeUtilityImpl
import app.time.DateTimeUtilityRepoImpl
import app.time.LongStore
import app.time.TimeSource
import app.time2.FetchServerTimeService

class DateTimeModule {

    fun provideDateTimePrefs(application: Application): LongStore {
        // Values are kept under the fixed name "DateTime_Utility" and exposed through a LongStore
        // adapter, so renaming it points at a different store.
        return UserPrefsLongAdapter(userPrefs = UserPrefsImpl(application, "DateTime_Utility"))
    }

    fun dateTimeUtilityRepo(
        fetchServerTsHttpService: FetchServerTimeService,
        dateTimeUtilityPrefs: LongStore,
        countryRepo: CountryRepo
    ): ClockDriftSource {
        return DateTimeUtilityRepoImpl(fetchServerTsHttpService, dateTimeUtilityPrefs, countryRepo)
    }

    fun dateTimeUtility(dateTimeUtilityRepo: ClockDriftSource): TimeSource {
        return DateTimeUtilityImpl(dateTimeUtilityRepo)
    }

}
