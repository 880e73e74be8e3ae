/*
 * Data class of two longs, an optional long and a string, compared by value.
 */
package com.alvotia.internal

internal data class TimedRecord(
    val startTime: Long,
    val endTime: Long,
    val sessionId: Long?,
    val source: String,
)
