package app.time

import com.soywiz.klock.DateTime

/**
 * A point in time, as klock's DateTime (unix millis, now(), differences as TimeSpan).
 */
typealias Timestamp = DateTime
