/*
 * Adds a NOT_NULLABLE parameter on name, then a return on secondName flagged NOT_PLATFORM and
 * NOT_NULLABLE.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamOneReturnsPair(val name: String, val secondName: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_NULLABLE)
        builder.returns(secondName, NOT_PLATFORM, NOT_NULLABLE)
    }
}
