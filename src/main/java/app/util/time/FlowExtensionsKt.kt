/*
 * Drops flow values that arrive within a time window after the last emitted one; view clicks
 * default to a 500 ms window.
 */
package app.util.time

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.viewClicksThrottle(duration: Duration2 = Duration2(500.0)): Flow<T> =
    this.throttleFirst(duration.millisecondsLong)

fun <T> Flow<T>.throttleFirst(windowDurationMs: Long): Flow<T> = flow {
    // Starting at zero lets the first value pass; with a 500 ms window, values 300 and 600 ms
    // after it are dropped and emitted respectively.
    var lastEmittedTimestamp = 0L
    this@throttleFirst.collect { value ->
        val currentTimestamp = DateTimeUtils.now().unixMillisLong
        if ((currentTimestamp - lastEmittedTimestamp) >= windowDurationMs) {
            lastEmittedTimestamp = currentTimestamp
            emit(value)
        }
    }
}
