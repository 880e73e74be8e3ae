package app.duration2

/**
 * An offset from UTC in milliseconds, so that it can be taken off an epoch time in millis.
 */
typealias TimeOffset = Long

fun Duration2.getOffset(): TimeOffset = millisecondsLong
