/*
 * Pairs a millisecond timestamp with a nullable time since the last NTP sync.
 */
package app.clock2

data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?
)
