/*
 * Holds one event with its label, elapsed time and nullable row id.
 */
package com.alvotia.internal

data class EventRecord2(
    val rowId: Long?,
    val label: String,
    val elapsedMillis: Long,
    val source: TrackedEvent
) {
}
