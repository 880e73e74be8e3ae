package app.device3

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The class provides a method for parsing a timestamp from a string.
 */
class TimestampParser {
  /**
   * Parses timestamp from [input] according to the search [pattern].
   * @return timestamp as Long in nanoseconds if parsing was successful or a failure otherwise
   */
  fun parseWithPattern(input: String, pattern: String): Outcome<Long> {
    val outcome: Outcome<Outcome<Long>> = try {
      // The fixed group indices below also count capturing groups inside pattern, so adding groups
      // there shifts them.
      val matchResult = Regex(pattern + "(.*?)(" + TimestampSuffixPattern.instance.value() + ")").find(input)

      // A missing match or group throws here and becomes a Failure; only the offset may be absent.
      val timestamp = matchResult?.groups?.get(3)?.value!!
      val milliseconds = matchResult?.groups?.get(5)?.value!!
      val offset = matchResult?.groups?.get(7)?.value

      Success(parseTimestamp(timestamp, milliseconds, offset))
    } catch (e: Throwable) {
      Failure(e)
    }

    // Flattening reports regex failures and inner parse failures as one Failure.
    return outcome.flatten()
  }

  /**
   * Parses timestamp from [timestamp] and [milliseconds].
   * @return timestamp as Long in nanoseconds if parsing was successful or a failure otherwise
   */
  private fun parseTimestamp(
    timestamp: String,
    milliseconds: String,
    globalOffset: String?
  ): Outcome<Long> = try {
    val dateFormat = SimpleDateFormat(TimestampDateFormat.instance.value(), Locale.US)

    val timeZone: Outcome<TimeZone> = try {
      Success(TimeZone.getTimeZone(TimestampTimeZone.instance.value()))
    } catch (e: Throwable) {
      Failure(e)
    }

    // If looking up the configured zone throws, the fallback zone is used instead.
    dateFormat.calendar.timeZone = timeZone.unwrap(TimeZone.getTimeZone(FallbackTimeZone.instance.value()))

    val parsedTimestamp = dateFormat.parse(timestamp)!!

    val millisecondsInNs = milliseconds.toLong() * 1000_000
    // No offset counts as zero.
    val parsedOffset = globalOffset?.let { parseOffset(it).unwrap() } ?: 0L

    // Date millis times 1,000,000 give nanoseconds, e.g. 1,000 ms becomes 1,000,000,000 ns.
    Success((parsedTimestamp.time * 1000_000) + millisecondsInNs + parsedOffset)
  } catch (e: Throwable) {
    Failure(e)
  }

  /**
   * Parses offset from [offsetString]
   * @return offset as Long in nanoseconds if parsing was successful or a failure otherwise
   */
  private fun parseOffset(offsetString: String): Outcome<Long> = try {
    // Accepts only a sign followed by four digits, e.g. +0130.
    require(offsetString.length == 5)
    require(listOf('-', '+').contains(offsetString[0]))
    require(offsetString.substring(1..4).all { it.isDigit() })

    val hours = offsetString.substring(1..2).toLong()
    require(hours in 0..23)

    val minutes = offsetString.substring(3..4).toLong()
    require(minutes in 0..59)

    // '+' offsets are subtracted, '-' offsets are added
    val sign = when (offsetString[0]) {
      '+' -> -1
      '-' -> 1
      else -> throw Exception()
    }

    // Example: -0130 gives (1*60+30)*60*1,000,000,000 = 5,400,000,000,000 ns; Long arithmetic
    // keeps 23:59 within range.
    val offsetInNs = (hours * 60 + minutes) * 60 * 1000_000_000 * sign

    Success(offsetInNs)
  } catch (e: Throwable) {
    Failure(e)
  }
}
