package animation.expression

import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

interface Evaluator {
    /**
     * Evaluates a source against the given animation state. The result is declared non-null.
     */
    fun ExpressionSource<*>.evaluate(state: AnimationState): Any
}
