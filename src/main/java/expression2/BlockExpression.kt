/*
 * Runs a list of expressions in order and yields the last one's value, ending early when a
 * ReturnExpression is met. With scoped set, the run happens inside a scope opened by
 * context.withScope, so the inner expressions see that scoped context instead of the caller's.
 */
package expression2

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import animation.expression.UndefinedValue
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

/**
 * Executes a series of expressions in order.
 */
class BlockExpression(
    val expressions: List<PropertyEvaluator>,
    val scoped: Boolean
) : PropertyEvaluator {
    private fun evaluateSequence(
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        // An empty block yields UndefinedValue; without this check last() would throw
        // NoSuchElementException.
        if (expressions.isEmpty()) {
            return UndefinedValue
        }
        if (expressions.size > 1) {
            // All entries but the last run only for their effects. If one of them is a
            // ReturnExpression, its value ends the block and later entries never run.
            for (i in 0 until expressions.size - 1) {
                val expr = expressions[i].invoke(property, context, state)
                if (expressions[i] is ReturnExpression) {
                    return expr
                }
            }
        }
        // For [a, b, c] with no ReturnExpression, a and b run and c's value is returned; a single
        // entry just returns its own value.
        return expressions.last().invoke(property, context, state);
    }

    override operator fun invoke(
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        return when {
            scoped -> context.withScope { scopedContext ->
                evaluateSequence(
                    property,
                    scopedContext,
                    state
                )
            }
            else -> evaluateSequence(property, context, state)
        }
    }
}
