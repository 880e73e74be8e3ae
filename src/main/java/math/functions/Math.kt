package math.functions

import kotlin.math.sqrt

/** Square root of the sum of squares of all [args]. */
fun hypotN(args: List<Double>): Double = sqrt(args.sumOf { it * it })

/** 32-bit integer product of the two arguments, as JavaScript's Math.imul. */
fun imul(a: Double, b: Double): Long = (a.toLong().toInt() * b.toLong().toInt()).toLong()
