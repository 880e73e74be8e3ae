package app.duration2

/** A fixed offset from UTC, such as +05:30. */
data class TimeOffset(val duration: Duration2)

/** This duration as an offset from UTC. */
fun Duration2.getOffset(): TimeOffset = TimeOffset(this)
