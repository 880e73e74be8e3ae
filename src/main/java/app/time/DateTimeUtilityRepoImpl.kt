package app.time

import app.coroutines.DispatcherProvider
import app.country3.CountryRepo
import app.logger2.LoggerOwner
import app.time2.FetchServerTimeService
import app.ui.res.CrashExceptionHandler
import app.duration2.d_2
import app.duration2.y_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DateTimeUtilityRepoImpl(
    private val fetchServerTsHttpService: FetchServerTimeService,
    private val dateTimeUtilityPrefs: LongStore,
    private val countryRepo: CountryRepo,
) : ClockDriftSource {

    companion object : LoggerOwner {
        private val cacheValidity = y_2.fromHours(24)
    }

    /**
     * Serialises callers, so concurrent calls on an expired cache make one fetch and later callers
     * read the newly stored value.
     */
    private val mutex = Mutex()

    private suspend fun systemClockDriftIntervalActual(): y_2 {
        mutex.withLock {
            // check if we have a cached value which is still valid
            val fetchTs = withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.readLong("KEY_DELTA_FETCH_TS")?.let { d_2(it) }
            }

            val deltaValidUntil = fetchTs?.let { it + cacheValidity }

            val cachedDelta = withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.readLong("KEY_DELTA")?.let { y_2(it.toDouble()) }
            }

            // Both keys must be present and the fetch less than 24 hours old; otherwise the server
            // is asked again.
            if (cachedDelta != null && deltaValidUntil != null && deltaValidUntil > d_2.now()) {
                return cachedDelta
            }

            // Fetch the time from the server
            val ts = fetchServerTsHttpService()

            // calculate new delta
            val delta = ts - d_2.now()

            // store it in prefs
            withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.writeLong("KEY_DELTA", delta.millisecondsLong)
            }

            // also store fetchTs
            val fetchedAt = d_2.now()
            withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.writeLong("KEY_DELTA_FETCH_TS", fetchedAt.unixMillisLong)
            }

            // return deltaDrift
            return delta
        }
    }

    override suspend fun systemClockDriftInterval(): y_2 {
        return try {
            systemClockDriftIntervalActual()
        } catch (e: Throwable) {
            if (countryRepo.countryNullable != null) {
                CrashExceptionHandler(e)
            }
            y_2(0.0)
        }
    }
}
