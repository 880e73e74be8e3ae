/*
 * Calls parameter(name, NOT_PLATFORM) three times in a row, then returns(BOOLEAN) using the
 * JvmPrimitiveType constant; as a (FunctionSpec.Builder) -> Unit, it can be handed over as a
 * builder block.
 */
package app.expression.functions

import signature.FunctionSpec
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BOOLEAN

class TripleParamBooleanReturn(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(name, NOT_PLATFORM)
        builder.parameter(name, NOT_PLATFORM)
        builder.returns(BOOLEAN)
    }
}
