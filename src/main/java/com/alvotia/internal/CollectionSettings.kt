/*
 * Immutable holder for a millisecond timestamp, three boolean flags and an optional list of
 * EventJsonCodec2 items.
 */
package com.alvotia.internal

import java.util.concurrent.TimeUnit

data class CollectionSettings(
    val timestampMillis: Long,
    val enabled: Boolean,
    val active: Boolean,
    val items: ArrayList<EventJsonCodec2>?,
    val flagged: Boolean
) {
    companion object {
        /**
         * Evaluates to 60000 milliseconds.
         */
        val ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L)

        const val DEFAULT_FLAGS = 0
    }
}
