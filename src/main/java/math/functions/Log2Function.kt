/*
 * Exposes kotlin.math.log2 as a function object giving base-2 logarithms.
 */
package math.functions

import kotlin.math.log2

object Log2Function : (Double) -> Double by ::log2
