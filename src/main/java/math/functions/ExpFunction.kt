/*
 * Exposes kotlin.math.exp as a function object raising e to the argument.
 */
package math.functions

import kotlin.math.exp

object ExpFunction : (Double) -> Double by ::exp
