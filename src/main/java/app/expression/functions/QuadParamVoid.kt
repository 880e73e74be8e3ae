/*
 * Makes one parameter call on name that passes NOT_PLATFORM four times, and makes no returns call.
 */
package app.expression.functions

import signature.FunctionSpec

class QuadParamVoid(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM, NOT_PLATFORM, NOT_PLATFORM, NOT_PLATFORM)
    }
}
