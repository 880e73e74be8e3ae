package app.time

import app.duration2.Duration2

/**
 * Reports how far the device clock is from the server's.
 */
interface ClockDriftSource {
    suspend fun systemClockDriftInterval(): Duration2
}
