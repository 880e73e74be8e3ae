/*
 * Adds a NOT_PLATFORM parameter on name, then a parameter on secondName passing NOT_PLATFORM three
 * times, then returns(name, NOT_PLATFORM).
 */
package app.expression.functions

import signature.FunctionSpec

class TripleParamArrayReturn(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(secondName, NOT_PLATFORM, NOT_PLATFORM, NOT_PLATFORM)
        builder.returns(name, NOT_PLATFORM)
    }
}
