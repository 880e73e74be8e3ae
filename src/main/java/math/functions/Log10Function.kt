/*
 * Exposes kotlin.math.log10 as a function object giving base-10 logarithms.
 */
package math.functions

import kotlin.math.log10

object Log10Function : (Double) -> Double by ::log10
