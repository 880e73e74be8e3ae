/*
 * Returns the value of LazyServices.firstSuppliedString each time it is invoked.
 */
package com.alvotia.internal

internal object ConstantStringSupplier1 : Function0<Any> {
    override operator fun invoke(): Any = LazyServices.firstSuppliedString.value
}
