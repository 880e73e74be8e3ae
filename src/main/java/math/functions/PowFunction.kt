package math.functions

import kotlin.math.pow

/**
 * Receiver is the base, second argument the exponent; exponent 0.0 always gives 1.0.
 */
object PowFunction : (Double, Double) -> Double by Double::pow
