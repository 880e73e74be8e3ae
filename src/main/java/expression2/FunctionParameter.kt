/*
 * Describes one function parameter: its name and an optional evaluator used when a call omits that
 * argument.
 */
package expression2

import animation.expression.PropertyEvaluator

class FunctionParameter(
    val name: String,
    val default: PropertyEvaluator?
)
