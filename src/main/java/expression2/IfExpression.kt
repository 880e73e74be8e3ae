/*
 * Conditional statement node that runs onTrue or onFalse depending on the condition. It always
 * yields UndefinedValue, so it acts as a statement rather than a value; the condition defaults to
 * a constant true.
 */
package expression2

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import animation.expression.UndefinedValue
import app.points.OpConstant
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

class IfExpression(
    val condition: PropertyEvaluator = OpConstant(true),
    var onTrue: PropertyEvaluator? = null,
    var onFalse: PropertyEvaluator? = null
): PropertyEvaluator {
    override operator fun invoke(
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): UndefinedValue {
        // The condition result is cast straight to Boolean without isFalse, so a non-Boolean
        // throws ClassCastException. A null branch is simply skipped.
        if (condition.invoke(property, context, state) as Boolean) {
            onTrue?.invoke(property, context, state)
        } else {
            onFalse?.invoke(property, context, state)
        }
        return UndefinedValue
    }
}
