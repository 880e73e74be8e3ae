/*
 * Exposes kotlin.math.ln1p, computing ln(1 + x) accurately near zero.
 */
package math.functions

import kotlin.math.ln1p

object Log1pFunction : (Double) -> Double by ::ln1p
