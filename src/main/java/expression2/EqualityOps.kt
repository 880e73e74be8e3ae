/*
 * Builds equality nodes and holds their comparison rule. Numbers compare as doubles, and in
 * non-strict mode values of different classes compare by numeric parse or by toString.
 */
package expression2

import animation.expression.PropertyEvaluator

fun OpEquals(a: PropertyEvaluator, b: PropertyEvaluator, strict: Boolean) : PropertyEvaluator {
    return EqualsOrRandomExpression(a, b, strict, 0)
}

fun OpEqualsImpl(a: Any, b: Any, strict: Boolean): Boolean {
    if (a is Number && b is Number) {
        return a.toDouble() == b.toDouble()
    }
    if (!strict && a.javaClass != b.javaClass) {
        return when {
            // Non-strict example: "1.0" equals 1 because it parses to 1.0, while an unparseable
            // string gives null and never equals a number.
            a is String && b is Number -> a.toDoubleOrNull() == b.toDouble()
            b is String && a is Number -> b.toDoubleOrNull() == a.toDouble()
            else -> a.toString() == b.toString()
        }
    }
    return a == b
}
