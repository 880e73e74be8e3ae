package app.time

import app.duration2.DateTimeUtils
import app.duration2.Duration2

interface TimeSource {
    suspend fun systemClockDriftInterval(): Duration2

    suspend fun now(): DateTimeUtils
}
