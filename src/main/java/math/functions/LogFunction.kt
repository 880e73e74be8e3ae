/*
 * Exposes kotlin.math.log, taking the value first and the base second.
 */
package math.functions

import kotlin.math.log

object LogFunction : (Double, Double) -> Double by ::log
