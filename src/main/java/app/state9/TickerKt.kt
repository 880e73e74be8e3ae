package app.state9

import app.duration2.Duration2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the result of job after every interval until canExit returns true.
internal fun <T> ticker(
    interval: Duration2,
    job: suspend () -> T,
    canExit: suspend () -> Boolean
) = flow<T> {
    // canExit runs before each wait, so nothing is emitted if it is already true. The first value
    // comes after one interval.
    while (canExit().not()) {
        delay(interval.millisecondsLong)
        emit(job())
    }
}
