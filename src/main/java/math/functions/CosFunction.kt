/*
 * Exposes kotlin.math.cos as a function object taking angles in radians.
 */
package math.functions

import kotlin.math.cos

object CosFunction : (Double) -> Double by ::cos
