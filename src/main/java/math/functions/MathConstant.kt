package math.functions

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

/**
 * A PropertyEvaluator that returns the mathematical constant selected by its index.
 */
class MathConstant(private val constantIndex: Int) : PropertyEvaluator {

    override fun invoke(
        source: ExpressionSource<out Any>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        // Values are Float, not Double; any index outside 0..6, including negatives, falls through
        // to SQRT2.
        return when (constantIndex) {
            0 -> 3.1415927f  // PI
            1 -> 2.7182817f  // E
            2 -> 2.3025851f  // LN10
            3 -> 0.6931472f  // LN2
            4 -> 0.4342945f  // LOG10E
            5 -> 1.442695f   // LOG2E
            6 -> 0.70710677f // SQRT1_2
            else -> 1.4142135f // SQRT2
        }
    }

}
