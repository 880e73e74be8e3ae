/*
 * Fills a FunctionSpec.Builder with one parameter call on name carrying NOT_PLATFORM twice, then a
 * BOOLEAN return taken from the JvmPrimitiveType enum.
 */
package app.expression.functions

import signature.FunctionSpec
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BOOLEAN

class DoubleParamBooleanReturn(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM, NOT_PLATFORM)
        builder.returns(BOOLEAN)
    }
}
