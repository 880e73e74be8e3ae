/*
 * Expression node that either compares or draws random numbers. Kind 0 compares both operand
 * values through OpEqualsImpl, passing the gaussian flag as the strict flag. Any other kind draws
 * from context.random, calling gaussRandom when gaussian is set and random otherwise.
 */
package expression2

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

class EqualsOrRandomExpression(val left: PropertyEvaluator?, val right: PropertyEvaluator?, val gaussian: Boolean, val kind: Int) :
    PropertyEvaluator {
    override operator fun invoke(
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        return when (this.kind) {
            // Equality needs both operands; a null one throws NullPointerException through !!.
            0 -> OpEqualsImpl(left!!.invoke(property, context, state), right!!.invoke(property, context, state), gaussian)
            else -> {
                val random = context.random
                // No operands gives a plain draw, left alone is passed as the single argument, and
                // both are passed left then right. A right operand without a left one throws
                // IllegalStateException.
                when {
                    left == null && right == null -> if (gaussian) random.gaussRandom() else random.random()
                    right == null && left != null -> if (gaussian) random.gaussRandom(left.invoke(property, context, state)) else random.random(left.invoke(property, context, state));
                    right != null && left != null -> if (gaussian) random.gaussRandom(left.invoke(property, context, state), right.invoke(property, context, state)) else random.random(left.invoke(property, context, state), right.invoke(property, context, state));
                    else -> throw IllegalStateException("Invalid parameters for random()")
                }
            }
        }
    }
}
