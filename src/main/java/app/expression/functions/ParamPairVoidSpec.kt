/*
 * Calls parameter(name, NOT_PLATFORM) twice and never calls returns, whereas ParamPairSpec passes
 * its flags in one call.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamPairVoidSpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(name, NOT_PLATFORM)
    }
}
