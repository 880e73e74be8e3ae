/*
 * Expression node that evaluates both operands and applies a two-argument operator. The kind
 * selects how operands are presented: kind 0 turns each into a Boolean via isFalse, and any other
 * kind casts each to Comparable.
 */
package expression2

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

class BinaryOpExpression(
    val op: (Nothing, Nothing) -> Any,
    val left: PropertyEvaluator,
    val right: PropertyEvaluator,
    val kind: Int
) : PropertyEvaluator {
    override operator fun invoke(
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        return when (this.kind) {
            // Both sides are evaluated left then right before the operator runs, so nothing
            // short-circuits. For kind 0 any value isFalse rejects becomes true. For other kinds a
            // non-Comparable result throws ClassCastException at the cast.
            0 -> (op as (Boolean, Boolean) -> Any)(
                !isFalse(left.invoke(property, context, state)),
                !isFalse(right.invoke(property, context, state))
            )
            else -> (op as (Comparable<*>, Comparable<*>) -> Any)(
                left.invoke(property, context, state) as Comparable<*>,
                right.invoke(property, context, state) as Comparable<*>
            )
        }
    }
}
