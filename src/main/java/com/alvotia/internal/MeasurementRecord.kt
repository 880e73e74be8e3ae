/*
 * Internal value record of start and end times plus optional ids, name and ratio.
 */
package com.alvotia.internal

internal data class MeasurementRecord(
    val startTime: Long,
    val endTime: Long,
    val parentId: Long?,
    val name: String?,
    val sessionId: Long?,
    val ratio: Double?,
    val extraId: Long?
)
