/*
 * Evaluates an expression-driven property within a variable scope and animation state. The default
 * implementation ignores all its inputs and returns the undefined marker.
 */
package animation.expression

import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

interface PropertyEvaluator {
    operator fun invoke(property: ExpressionSource<out Any>, context: ExpressionContext, state: AnimationState): Any

    object DefaultPropertyEvaluator : PropertyEvaluator {
        override fun invoke(
            property: ExpressionSource<out Any>,
            context: ExpressionContext,
            state: AnimationState
        ): UndefinedValue = UndefinedValue.INSTANCE
    }
}
