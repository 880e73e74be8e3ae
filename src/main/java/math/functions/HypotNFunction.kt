/*
 * Wraps the top-level hypotN function as a function object over a list.
 */
package math.functions

object HypotNFunction : (List<Double>) -> Double by ::hypotN
