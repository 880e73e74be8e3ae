/*
 * Exposes kotlin.math.expm1, computing e^x minus 1 accurately near zero.
 */
package math.functions

import kotlin.math.expm1

object Expm1Function : (Double) -> Double by ::expm1
