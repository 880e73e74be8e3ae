/*
 * Exposes kotlin.math.ceil as a function object rounding toward positive infinity.
 */
package math.functions

import kotlin.math.ceil

object CeilFunction : (Double) -> Double by ::ceil
