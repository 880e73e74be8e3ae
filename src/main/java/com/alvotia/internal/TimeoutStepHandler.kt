package com.alvotia.internal

import android.os.SystemClock

/**
 * Handles a timeout step of an [EventCollector]: a fired timeout increments the stored timeout count,
 * otherwise an unfinished collector reports the time elapsed since its timer started.
 */
internal class TimeoutStepHandler(private val receiver: EventCollector) : (Boolean) -> Unit {
    override fun invoke(timedOut: Boolean) {
        if (timedOut) {
            val currentTimeout = SdkServices.storage.getLong(EventCollector.TIMEOUT_COUNT_KEY)
            SdkServices.storage.putValue(EventCollector.TIMEOUT_COUNT_KEY, (currentTimeout ?: 0L) + 1)
            receiver.emit(EventType.TIMEOUT_STEP)
        } else if (!receiver.isFinished) {
            receiver.emitElapsed(
                ServiceHeader.TIMEOUT,
                receiver.timer?.let { SystemClock.elapsedRealtime() - it.startTime }
            )
        }
    }
}
