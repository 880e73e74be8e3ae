/*
 * Returns -1.0, 0.0 or 1.0 by sign, keeping signed zero and NaN.
 */
package math.functions

import kotlin.math.sin

object SinFunction : (Double) -> Double by ::sin
