/*
 * Reads a time zone offset from the parser's text. It first tries each named abbreviation in the
 * table except GMT and UTC, then "Z" for zero. Otherwise it reads an optional GMT or UTC prefix, a
 * sign, and digits in the form HH, HHMM or HH:MM.
 */
package app.util.math

import app.duration2.Duration2
import app.duration2.OrderActionClickHandler

fun FunctionDescriptorFactory.readTimeZoneOffset(offsets: OrderActionClickHandler): Duration2? {
    for ((abbreviation, offset) in offsets.namesToOffsets) {
        if (abbreviation != "GMT" && abbreviation != "UTC" && this.tryRead(abbreviation)) {
            return offset
        }
    }
    // Timezone "Z" always corresponds to UTC
    if (this.tryRead('Z')) {
        return Duration2.fromMinutes(0)
    }
    // Return values are ignored, so each of these prefixes is optional.
    this.tryRead("GMT")
    this.tryRead("UTC")
    this.tryRead("+")
    val sign = if (this.tryRead("-")) -1 else 1
    val remaining = this.readRemaining().replace(
        ":",
        "",
    ) // Format can be "+HH:MM", "+HHMM" or "+HH"
    // Missing parts pad to "00", e.g. "+05:30" gives "0530", which is 5 hours and 30 minutes,
    // while "+05" gives 0 minutes. Non-digit text returns null.
    val hours = substr(remaining, 0, 2).padStart(2, '0').toIntOrNull()
        ?: return null
    val minutes = substr(remaining, 2, 2).padStart(2, '0').toIntOrNull()
        ?: return null

    val offset = Duration2.fromHours(hours) + Duration2.fromMinutes(minutes)
    return if (sign > 0) +offset else -offset
}
