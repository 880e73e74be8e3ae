/*
 * Evaluates an expression's indexOf or lastIndexOf. Both operands are evaluated first, then a
 * string is searched for a substring or character, or a list is searched for an element by
 * equality.
 */
package expression

import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import app.ui.gradient.ExpressionSource
import animation.expression.error.unresolvedReference
import lottie.util.AnimationState

class IndexOfExpression(
    private val value: PropertyEvaluator,
    private val search: PropertyEvaluator,
    private val searchFromEnd: Boolean, // makes this "lastIndexOf"
) : PropertyEvaluator {
    override fun invoke(
        property: ExpressionSource<out Any?>,
        context: ExpressionContext,
        state: AnimationState,
    ): Any {
        val value = value(property, context, state)
        val search = search(property, context, state)

        return when {
            // A string is only searched when the search value is a String or Char; for example,
            // "banana" with "an" gives 1, or 3 from the end.
            value is String && (search is String || search is Char) ->
                if (search is String) {
                    if (searchFromEnd) {
                        value.lastIndexOf(search as String)
                    } else {
                        value.indexOf(search as String)
                    }
                } else {
                    if (searchFromEnd) value.lastIndexOf(search as Char) else value.indexOf(search as Char)
                }

            else -> {
                // Anything other than a list, including a string paired with another search type,
                // goes to unresolvedReference; a match that isn't found yields -1.
                value as? List<*> ?: unresolvedReference("indexOf")
                if (searchFromEnd) {
                    value.lastIndexOf(search)
                } else {
                    value.indexOf(search)
                }
            }
        }
    }
}
