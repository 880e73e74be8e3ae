/*
 * Calls only returns(name, NOT_PLATFORM) and adds nothing through parameter.
 */
package app.expression.functions

import signature.FunctionSpec

class ReturnsOnlySpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.returns(name, NOT_PLATFORM)
    }
}
