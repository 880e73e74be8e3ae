/*
 * Adds a NOT_PLATFORM parameter on name, a four-flag parameter on secondName, and returns(name,
 * NULLABLE); only the third flag differs from NamedParamsQuadReturn.
 */
package app.expression.functions

import signature.FunctionSpec

class QuadParamFourthReturn(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(secondName, NOT_PLATFORM, NOT_PLATFORM, NOT_NULLABLE, NULLABLE)
        builder.returns(name, NULLABLE)
    }
}
