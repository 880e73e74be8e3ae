/*
 * Works out and caches the gap between the server's clock and the device clock. It stores two
 * longs: the gap in milliseconds and when it was fetched. A mutex lets only one coroutine at a
 * time check or refresh the cache, so callers that arrive together share one server fetch. A
 * cached gap is reused for 24 hours. Any failure other than cancellation gives a zero gap.
 */
package app.time

import app.coroutines.DispatcherProvider
import app.country3.CountryRepo
import app.logger2.LoggerOwner
import app.time2.FetchServerTimeService
import app.ui.res.CrashExceptionHandler
import app.duration2.DateTimeUtils
import app.duration2.Duration2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class DateTimeUtilityRepoImpl(
    private val fetchServerTsHttpService: FetchServerTimeService,
    internal val dateTimeUtilityPrefs: LongStore,
    private val countryRepo: CountryRepo,
) : ClockDriftSource {

    companion object : LoggerOwner {
        private val cacheValidity = Duration2.fromHours(24)
    }

    private val mutex = Mutex()

    private suspend fun systemClockDriftIntervalActual(): Duration2 {
        mutex.withLock {
            // check if we have a cached value which is still valid
            val fetchTs = withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.readLong("KEY_DELTA_FETCH_TS")?.let { DateTimeUtils(it) }
            }

            val deltaValidUntil = fetchTs?.let { it + cacheValidity }

            val cachedDelta = withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.readLong("KEY_DELTA")?.let { Duration2(it.toDouble()) }
            }

            // Both stored values must be present and the fetch time plus 24 hours must still lie
            // ahead. For example, a gap fetched at 10:00 yesterday is reused until 10:00 today and
            // then fetched again.
            if (cachedDelta != null && deltaValidUntil != null && deltaValidUntil > DateTimeUtils.now()) {
                return cachedDelta
            }

            // Fetch the time from the server
            val ts = fetchServerTsHttpService()

            // calculate new delta
            val delta = ts - DateTimeUtils.now()

            // store it in prefs
            withContext(DispatcherProvider.ioDispatcher) {
                // The gap is the server time minus the device time measured as the reply arrives.
                // A server 1500 ms ahead stores 1500, and a server behind stores a negative value.
                dateTimeUtilityPrefs.writeLong("KEY_DELTA", delta.millisecondsLong)
            }

            // also store fetchTs
            val fetchedAt = DateTimeUtils.now()
            withContext(DispatcherProvider.ioDispatcher) {
                dateTimeUtilityPrefs.writeLong("KEY_DELTA_FETCH_TS", fetchedAt.unixMillisLong)
            }

            // return deltaDrift
            return delta
        }
    }

    override suspend fun systemClockDriftInterval(): Duration2 {
        return try {
            systemClockDriftIntervalActual()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops rather than receiving
            // a zero gap.
            throw e
        } catch (e: Throwable) {
            // The error is reported only once a country is known. Either way the zero gap means
            // callers fall back to the plain device clock.
            if (countryRepo.countryNullable != null) {
                CrashExceptionHandler(e)
            }
            Duration2(0.0)
        }
    }
}
