/*
 * Gives a corrected current time by adding the drift from a ClockDriftSource to the device clock.
 * Both calls move to the IO dispatcher before asking that source.
 */
package app.time

import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import app.duration2.DateTimeUtils
import app.duration2.Duration2
import kotlinx.coroutines.withContext

internal class DateTimeUtilityImpl(
    private val dateTimeUtilityRepo: ClockDriftSource,
) : TimeSource {

    companion object : LoggerOwner

    override suspend fun now(): DateTimeUtils = withContext(DispatcherProvider.ioDispatcher) {
        // The drift is server time minus device time, so adding it to the device clock yields the
        // server's time.
        DateTimeUtils.now() + dateTimeUtilityRepo.systemClockDriftInterval()
    }

    override suspend fun systemClockDriftInterval(): Duration2 = withContext(DispatcherProvider.ioDispatcher) {
        dateTimeUtilityRepo.systemClockDriftInterval()
    }
}
