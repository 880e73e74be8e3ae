package com.alvotia.internal

internal data class TimestampedRecord(
    val kind: Int,
    val timestamp: Long,
    val message: String?,
)
