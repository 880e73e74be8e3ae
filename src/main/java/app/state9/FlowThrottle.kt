/*
 * Flow operators for rate limiting: throttleFirst drops values that arrive within an interval of
 * the last passed one, and exponentialThrottle widens that gap after each emission up to a
 * configured cap. ticker emits indices after fixed delays. Both throttles keep their timing state
 * inside the flow builder, so each collector starts with fresh state.
 */
package app.state9

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import core.ExponentialThrottleConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.math.min

// Like first, but returns null instead of throwing NoSuchElementException if Flow is empty
suspend fun <T> Flow<T>.firstOrNull(): T? = try {
    first()
} catch (_: NoSuchElementException) {
    null
}

/**
 * Predicate variant; yields null when the flow is empty or no element matches.
 */
suspend fun <T> Flow<T>.firstOrNull(predicate: suspend (T) -> Boolean): T? = try {
    first(predicate)
} catch (_: NoSuchElementException) {
    null
}

/**
 * Throttle first element in interval
 */
fun <T> Flow<T>.throttleFirst(
    interval: Duration2
): Flow<T> {
    return flow {
        // Starting at zero lets the first value pass.
        var lastEmit = 0L
        collect { upstream ->
            val currentTime: Long = DateTimeUtils.nowUnixLong()
            // The comparison is strict, so a value arriving exactly one interval after the last
            // emission is dropped.
            if (currentTime - lastEmit > interval.millisecondsLong) {
                lastEmit = currentTime
                emit(upstream)
            }
        }
    }
}

// Next timeout is the current one scaled by the factor, capped at the maximum
private fun calculateNextDebounceTimeout(
    currentTimeout: Duration2,
    maxTimeout: Duration2,
    backoffFactor: Double,
): Duration2 = Duration2.fromMilliseconds(
    min((currentTimeout.millisecondsLong * backoffFactor).toLong(), maxTimeout.millisecondsLong)
)

fun <T> Flow<T>.exponentialThrottle(
    emitSkipped: Boolean = false,
    configSupplier: () -> ExponentialThrottleConfig,
): Flow<EmissionState<T>> = flow {
    // Stays null until the first emission, so the configured initial delay governs the first gap.
    var nextDebounceTimeout: Duration2? = null
    var lastEmitTime = 0L

    collect { value ->
        val now = DateTimeUtils.nowUnixLong()
        // The config is read per value, so changes apply from the next element.
        val config = configSupplier()

        // A disabled config or a non-positive cap passes every value through and leaves the timing
        // state untouched.
        if (!config.enabled || config.maxBackoffDelay.millisecondsLong <= 0) {
            emit(EmissionState.Emission(value))
            return@collect
        }

        val effectiveTimeout: Duration2 = nextDebounceTimeout ?: config.initialBackoffDelay

        // Example: initial 100 ms, factor 2, cap 1000 ms; successive emissions need gaps above
        // 100, 200, 400, 800, then 1000 ms, and the timeout never shrinks.
        if (now - lastEmitTime <= effectiveTimeout.millisecondsLong) {
            if (emitSkipped) emit(EmissionState.Skipped)
        } else {
            emit(EmissionState.Emission(value))
            lastEmitTime = now

            /// Increase timeout (exponential)
            nextDebounceTimeout = calculateNextDebounceTimeout(
                effectiveTimeout,
                config.maxBackoffDelay,
                config.backoffFactor
            )
        }
    }
}

/**
 * Emits 0 through count-1, waiting delay before each; a count of zero or less completes at once.
 */
fun ticker(delay: Duration2, count: Int) = flow {
    repeat(count) {
        delay(delay.millisecondsLong)
        emit(it)
    }
}

fun <T> Flow<T>.viewClicksThrottle(autoDisableInterval: Duration2 = Duration2(500.0)): Flow<T> {
    return throttleFirst(autoDisableInterval)
}
