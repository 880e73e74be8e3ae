/*
 * Fills a FunctionSpec.Builder with a NOT_PLATFORM parameter on name, a four-flag parameter on
 * secondName, and a NULLABLE return on name.
 */
package app.expression.functions

import signature.FunctionSpec

class NamedParamsQuadReturn(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(secondName, NOT_PLATFORM, NOT_PLATFORM, NULLABLE, NULLABLE)
        builder.returns(name, NULLABLE)
    }
}
