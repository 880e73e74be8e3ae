/*
 * Returns the value of LazyServices.secondSuppliedString each time it is invoked.
 */
package com.alvotia.internal

internal object ConstantStringSupplier2 : Function0<Any> {
    override operator fun invoke(): Any = LazyServices.secondSuppliedString.value
}
