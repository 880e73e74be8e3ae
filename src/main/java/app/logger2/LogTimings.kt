package app.logger2

import app.duration2.Duration2

object LogTimings {
    /**
     * Ten minutes: the span of log lines that one log file holds before the next file starts.
     */
    val ROLL_UP_TIME: Duration2 = Duration2.fromMinutes(10)
}
