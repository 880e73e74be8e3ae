/*
 * Builds a FunctionExpression of kind 3 that calls the named function with the given argument
 * evaluators.
 */
package expression2

import animation.expression.FunctionExpression
import animation.expression.PropertyEvaluator

fun OpFunctionExec(name: String, parameters: List<PropertyEvaluator>) : PropertyEvaluator {
    return FunctionExpression(3, name, parameters)
}
