/*
 * An evaluator that answers each source with its raw value for the given animation state.
 */
package animation.expression

import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

internal object RawEvaluator : Evaluator {
    override fun ExpressionSource<*>.evaluate(state: AnimationState): Any = raw(state)
}
