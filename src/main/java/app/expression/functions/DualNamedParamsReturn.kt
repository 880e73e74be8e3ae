/*
 * Fills a FunctionSpec.Builder with two parameter calls on name, which differ only in NOT_PLATFORM
 * versus NOT_NULLABLE, then one five-flag call on secondName and a NULLABLE return on name.
 */
package app.expression.functions

import signature.FunctionSpec

class DualNamedParamsReturn(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(name, NOT_NULLABLE)
        builder.parameter(secondName, NOT_PLATFORM, NOT_NULLABLE, NOT_NULLABLE, NULLABLE)
        builder.returns(name, NULLABLE)
    }
}
