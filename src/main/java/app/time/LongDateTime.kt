package app.time

import app.duration2.DateTimeUtils

/** These epoch milliseconds as a date-time. */
fun Long.toDateTime(): DateTimeUtils = DateTimeUtils.fromUnix(this)
