/*
 * Serves a TimeService from an NTP service, falling back to a local clock whenever no NTP time is
 * available.
 */
package app.time3

import app.clock2.Clock
import app.clock2.KronosTime
import app.clock2.TimeService
import app.time.ntp.NtpService

/***
    Description :   Wrapper class around the Ntp service
                    to serve Clock and NtpService requests
 * *********************************************************/

internal class NtpBackedClock(
    private val ntpService: NtpService,
    private val fallbackClock: Clock
) : TimeService {

    override val currentTime: KronosTime
        get() = ntpService.currentTime() ?: KronosTime(fallbackClock.currentTimeMs, null)

    override val elapsedTimeMs: Long
        get() = fallbackClock.elapsedTimeMs

    override fun shutdown() = ntpService.shutdown()

    override fun syncInBackground() = ntpService.syncInBackground()
}
