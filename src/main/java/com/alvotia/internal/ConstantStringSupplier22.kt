/*
 * Every call returns the lazily computed value of LazyServices.constantString22, so any setup
 * happens only once.
 */
package com.alvotia.internal

internal object ConstantStringSupplier22 : Function0<String> {
    override fun invoke(): String = com.alvotia.internal.LazyServices.constantString22.value
}
