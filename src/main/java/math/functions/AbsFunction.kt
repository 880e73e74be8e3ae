/*
 * Exposes kotlin.math.abs as a shareable function object returning absolute value.
 */
package math.functions

import kotlin.math.abs

object AbsFunction : (Double) -> Double by ::abs
