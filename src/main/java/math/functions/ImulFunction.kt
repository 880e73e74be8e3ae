/*
 * Wraps the top-level imul function as a two-argument function object returning Long.
 */
package math.functions

object ImulFunction : (Double, Double) -> Long by ::imul
