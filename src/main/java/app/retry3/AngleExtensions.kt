package app.retry3

/**
 * Degrees to radians, as AngleConversions.toRadian.
 */
fun Double.toRadian(): Double = AngleConversions.toRadian(this)
