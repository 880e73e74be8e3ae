package geometry

import app.retry3.AngleConversions

/** This angle, given in degrees, in radians. */
fun Double.toRadian(): Double = AngleConversions.toRadian(this)
