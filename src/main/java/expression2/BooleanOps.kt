/*
 * Factories for boolean operators: OpBoolean builds a kind-0 BinaryOpExpression, and OpNot builds
 * a UnaryOpExpression with kind 7.
 */
package expression2

import animation.expression.PropertyEvaluator

fun OpBoolean(a: PropertyEvaluator, b: PropertyEvaluator, op: (Boolean, Boolean) -> Boolean) : PropertyEvaluator {
    return BinaryOpExpression(op, a, b, 0)
}

fun OpNot(condition: PropertyEvaluator) : PropertyEvaluator {
    return UnaryOpExpression(condition, 7)
}
