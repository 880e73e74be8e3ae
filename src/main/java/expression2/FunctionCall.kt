/*
 * Calls a named function by binding arguments to its parameters and evaluating the body in a new
 * scope that holds those bindings. Each parameter takes the argument found by name or position,
 * else its default, else the call fails. The values map keeps the bindings of the latest call.
 */
package expression2

import animation.expression.DeclarationKind
import animation.expression.ExpressionContext
import animation.expression.PropertyEvaluator
import animation.expression.argForNameOrIndex
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState

class FunctionCall(
    val name: String,
    val parameters: List<FunctionParameter>,
    val body: PropertyEvaluator
) {
    val values = linkedMapOf<String, Pair<DeclarationKind, Any>>()

    fun invoke(
        args: List<PropertyEvaluator>,
        property: ExpressionSource<*>,
        context: ExpressionContext,
        state: AnimationState
    ): Any {
        val bindings = linkedMapOf<String, Pair<DeclarationKind, Any>>()
        // Arguments are evaluated in the caller's context, in parameter order, before the function
        // scope exists, and each binding is declared as Let.
        parameters.forEachIndexed { idx, parameter ->
            bindings[parameter.name] =
                DeclarationKind.Let to ((argForNameOrIndex(args, idx, parameter.name)
                    ?: parameter.default
                    ?: throw IllegalArgumentException("'${parameter.name}' argument of '$name' function is missing"))
                    .invoke(property, context, state))
        }
        // Values is shared by every call on this instance and is reset so that it reflects only
        // this call's bindings.
        values.clear()
        values.putAll(bindings)
        return context.withScope(bindings) { scopedContext -> body.invoke(property, scopedContext, state) }
    }
}
