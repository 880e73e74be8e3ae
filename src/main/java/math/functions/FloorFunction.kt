/*
 * Exposes kotlin.math.floor as a function object rounding toward negative infinity.
 */
package math.functions

import kotlin.math.floor

object FloorFunction : (Double) -> Double by ::floor
