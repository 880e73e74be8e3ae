/*
 * Fills a FunctionSpec.Builder with one NOT_PLATFORM parameter on name and a BOOLEAN return; as a
 * (FunctionSpec.Builder) -> Unit, it can be passed as a builder block.
 */
package app.expression.functions

import signature.FunctionSpec
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BOOLEAN

class ParamOneBooleanReturn(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.returns(BOOLEAN)
    }
}
