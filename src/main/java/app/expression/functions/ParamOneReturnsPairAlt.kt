/*
 * Has the same shape as ParamOneReturnsPair, except that the parameter on name is flagged NULLABLE
 * instead of NOT_NULLABLE.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamOneReturnsPairAlt(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NULLABLE)
        builder.returns(secondName, NOT_PLATFORM, NOT_NULLABLE)
    }
}
