/*
 * Holds one event's fields as an immutable data class. Equality is the generated one and compares
 * every property, but the hash is written out by hand.
 */
package com.alvotia.internal

internal data class EventRecord(
    val timestamp: Long,
    val eventName: String?,
    val sessionId: String?,
    val userId: String,
    val deviceModel: String?,
    val osVersion: String?,
    val appVersion: String,
    val locale: String,
    val platform: String,
    val durationMs: Long,
    val payload: String,
) {
    // Two fixed values take part in the hash besides the properties
    override fun hashCode(): Int {
        // Fields are folded in declaration order with the usual multiply-by-31 step, and a null
        // field adds 0. The fixed terms add the same amount to every record, so records that are
        // equal still get equal hashes.
        var result = timestamp.hashCode()
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + 70403
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + 1755630788835L.hashCode()
        return result
    }
}
