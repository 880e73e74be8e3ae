// Stand-in for the MoEngage SDK's ISO-8601 date helpers (the SDK is not served by any registry): a
// date-time with an offset ("2024-05-01T10:15:30.000Z"), a local date-time (taken as UTC) or a date.
package state

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date

private fun parseIso(value: String): Date? {
    val text = value.trim()
    runCatching { return Date.from(OffsetDateTime.parse(text).toInstant()) }
    runCatching { return Date.from(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)) }
    runCatching { return Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant()) }
    return null
}

fun isIsoDate(value: String): Boolean = value.isNotBlank() && parseIso(value) != null

fun parseIsoStringToDate(value: String): Date =
    parseIso(value) ?: throw IllegalArgumentException("Not an ISO-8601 date: $value")
