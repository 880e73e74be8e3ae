/*
 * Exposes Double.pow with the base first and the exponent second.
 */
package math.functions

import kotlin.math.roundToInt

object RoundToIntFunction : (Double) -> Int by Double::roundToInt
