/*
 * Exposes kotlin.math.cosh as a function object computing hyperbolic cosine.
 */
package math.functions

import kotlin.math.cosh

object CoshFunction : (Double) -> Double by ::cosh
