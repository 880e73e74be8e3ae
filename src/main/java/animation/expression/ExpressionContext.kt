/*
 * The contract for an expression variable scope: lookup, declaration or assignment, a noise
 * source, and running a block in a nested scope.
 */
package animation.expression

sealed interface ExpressionContext {
    val random: NoiseGenerator

    fun getVariable(name: String): Any?
    fun setVariable(name: String, value: Any, declarationKind: DeclarationKind?)
    fun withScope(
        extraVariables: Map<String, Pair<DeclarationKind, Any>> = emptyMap(),
        block: (ExpressionContext) -> Any
    ): Any
}
