/*
 * Calls parameter(name, NOT_PLATFORM) once, then returns(name, NOT_PLATFORM), so the same name and
 * flag appear on both sides.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamReturnsSpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.returns(name, NOT_PLATFORM)
    }
}
