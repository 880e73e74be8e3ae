package logfile

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.logger2.LogFile
import app.logger2.LogTimings

private const val LOG_FILE_PREFIX = "app_logs_"
private const val LOG_FILE_HOUR_FORMAT = "yyyy-MM-dd-HH"

/**
 * The local start time of the roll-up bucket that a log file holds, read from its name: LogFileAppender names
 * each file "app_logs_", then the bucket of the hour, then the hour as yyyy-MM-dd-HH, then "-.log" (".log.gz"
 * once compressed). Bucket 3 of 2026-12-15-09 with a 10-minute roll-up gives 09:30.
 */
fun LogFile.toLocalTsByName(): DateTimeUtils {
    val stamp = name.removePrefix(LOG_FILE_PREFIX).substringBefore("-.log")
    val hour = stamp.takeLast(LOG_FILE_HOUR_FORMAT.length)
    val bucket = stamp.dropLast(LOG_FILE_HOUR_FORMAT.length).toInt()
    return DateTimeUtils.parse(LOG_FILE_HOUR_FORMAT, hour) +
        Duration2.fromMinutes(bucket * LogTimings.ROLL_UP_TIME.minutes)
}
