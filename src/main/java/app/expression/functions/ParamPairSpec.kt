/*
 * Makes a single parameter call on name carrying NOT_PLATFORM and NOT_NULLABLE together, with no
 * returns call.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamPairSpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM, NOT_NULLABLE)
    }
}
