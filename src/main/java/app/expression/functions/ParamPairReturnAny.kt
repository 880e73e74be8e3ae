/*
 * Calls parameter(name, NOT_PLATFORM) twice, then returns(name, NULLABLE); the Alt and Other
 * variants have the same body.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamPairReturnAny(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(name, NOT_PLATFORM)
        builder.returns(name, NULLABLE)
    }
}
