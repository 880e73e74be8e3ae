/*
 * Integer and double helpers for wrapping, clamping, zero-padding and substring slicing; cycle and
 * toIntMod build on umod.
 */
package app.util.math

import kotlin.math.abs
import kotlin.math.floor

/**
 * Shifts a negative remainder up by b, e.g. umod(-7, 3): rem is -1, giving 2.
 */
fun umod(a: Int, b: Int): Int = a.rem(b).let<Int, Int> {
    if (it < 0) b + it else it
}

fun umod(a: Double, b: Double): Double = a.rem(b).let<Double, Double> {
    if (it < 0) b + it else it
}

fun clamp(x: Int, min: Int, max: Int): Int = when {
    x < min -> min
    x > max -> max
    else -> x
}

/**
 * Wraps n into [min, max], e.g. cycle(13, 1, 12): m = 12, umod(12, 12) = 0, giving 1.
 */
fun cycle(n: Int, min: Int, max: Int): Int {
    val m = max - min + 1
    return min + umod(n - min, m)
}

/**
 * Integer division truncates toward zero, e.g. (25, 1, 12) gives 24 / 12 = 2.
 */
fun cycleSteps(n: Int, min: Int, max: Int): Int {
    val m = max - min + 1
    return (n - min) / m
}

fun padded(value: Int, length: Int): String {
    val valueString = abs(value).toString().padStart(length, '0')
    return if (value >= 0) {
        valueString
    } else {
        "-$valueString"
    }
}

/**
 * A negative start counts from the end, and a negative length ends that many characters before the
 * end, e.g. ("abcdef", -2, 5): start 4, end clamped to 6, giving "ef".
 */
fun substr(s: String, start1: Int, length: Int): String {
    var start: Int = start1
    start = clamp(if (start < 0) start + s.length else start, 0, s.length)
    val rawEnd = if (length >= 0) start + length else length + s.length
    val end = clamp(rawEnd, 0, s.length)
    return if (end < start) {
        ""
    } else {
        s.substring(start, end)
    }
}

/**
 * Floors negative values, e.g. -1.5 becomes -2; non-negative values truncate.
 */
fun Double.toInt2(): Int = (
    if (this < 0) {
        floor(this)
    } else {
        this
    }
    ).toInt()

fun Double.toIntMod(mod: Int): Int = umod(this, mod.toDouble()).toInt2()
