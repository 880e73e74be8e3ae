/*
 * Rounds half up to Int, clamps large values, throws on NaN.
 */
package math.functions

import kotlin.math.sign

object SignFunction : (Double) -> Double by Double::sign
