/*
 * Stores expression variables by name with their declaration kind, and enforces three rules:
 * declare a name only once, assign only to declared names, and never reassign a Const. withScope
 * reuses one lazily built child scope, clearing and reseeding it before each block runs.
 */
package animation.expression

import animation.expression.error.unresolvedReference

@PublishedApi
internal sealed class BaseScope : ExpressionContext {
    @PublishedApi
    internal val variables = mutableMapOf<String, Pair<DeclarationKind, Any>>()

    @PublishedApi
    internal val childScope = lazy { ChildScope(this) }

    override fun getVariable(name: String): Any? = variables[name]?.second

    override fun setVariable(name: String, value: Any, declarationKind: DeclarationKind?) {
        // A null kind means plain assignment, so the name must already exist here. A non-null kind
        // means a new declaration.
        require(declarationKind != null || variables.containsKey(name)) { unresolvedReference(name) }
        check(declarationKind == null || !variables.containsKey(name)) { "Identifier '$name' is already declared" }
        check(declarationKind != null || variables[name]?.first != DeclarationKind.Const) { "TypeError: Assignment to constant variable ('$name')" }
        variables[name] = (declarationKind ?: variables[name]?.first)!! to value
    }

    override fun withScope(
        extraVariables: Map<String, Pair<DeclarationKind, Any>>,
        block: (ExpressionContext) -> Any,
    ): Any {
        // The child is cleared first so names from an earlier withScope call do not leak into this
        // block.
        childScope.value.reset()
        extraVariables.forEach { (key, value) ->
            childScope.value.setVariable(key, value.second, value.first)
        }
        return block(childScope.value)
    }
}
