/*
 * Calls only returns(name, NOT_PLATFORM, NOT_PLATFORM), the same body that ReturnsPairSpec has.
 */
package app.expression.functions

import signature.FunctionSpec

class ReturnsPairOnlySpec(val name: String) : (FunctionSpec.Builder) -> Unit {
    override fun invoke(builder: FunctionSpec.Builder) {
        builder.returns(name, NOT_PLATFORM, NOT_PLATFORM)
    }
}
