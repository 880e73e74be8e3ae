/*
 * A nested scope that reads its own variables first and falls back to the parent. Var
 * declarations, and assignments to names it does not hold, are sent to the parent.
 */
package animation.expression

@PublishedApi
internal class ChildScope(private val parent: ExpressionContext) : BaseScope() {
    override val random get() = parent.random

    override fun getVariable(name: String): Any? =
        if (name in variables) super.getVariable(name) else parent.getVariable(name)

    override fun setVariable(name: String, value: Any, declarationKind: DeclarationKind?) {
        when {
            declarationKind == DeclarationKind.Var -> parent.setVariable(name, value, declarationKind)
            declarationKind == null && name !in variables -> parent.setVariable(
                name,
                value,
                declarationKind,
            )

            else -> super.setVariable(name, value, declarationKind)
        }
    }

    /**
     * BaseScope.withScope calls this before each reuse of the child.
     */
    fun reset() {
        variables.clear()
    }
}
