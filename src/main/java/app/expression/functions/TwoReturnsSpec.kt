/*
 * Calls only returns(name, NOT_PLATFORM, NOT_NULLABLE), the same flags as the return in
 * ParamOneReturnsPair, but with no parameters.
 */
package app.expression.functions

import signature.FunctionSpec

class TwoReturnsSpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.returns(name, NOT_PLATFORM, NOT_NULLABLE)
    }
}
