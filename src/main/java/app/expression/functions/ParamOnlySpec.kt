/*
 * Calls parameter(name, NOT_PLATFORM) once and makes no returns call.
 */
package app.expression.functions

import signature.FunctionSpec

class ParamOnlySpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
    }
}
