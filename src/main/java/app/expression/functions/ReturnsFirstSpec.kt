/*
 * Calls only returns(name, NULLABLE) and makes no parameter calls on the builder.
 */
package app.expression.functions

import signature.FunctionSpec

class ReturnsFirstSpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.returns(name, NULLABLE)
    }
}
