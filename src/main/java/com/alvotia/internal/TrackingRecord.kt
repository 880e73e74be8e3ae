package com.alvotia.internal

data class TrackingRecord(
    val timestampMs: Long,
    val durationMs: Long,
    val sampleCount: Int,
    val sequence: Int,
    val lastSeenMs: Long,
    val sessionId: String?,
    val userAgent: String?,
    val enabled: Boolean?,
    val location: RecordLocation?,
    val config: RecordConfig?,
)
