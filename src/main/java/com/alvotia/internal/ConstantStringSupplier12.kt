/*
 * Every call returns the lazily computed value of LazyServices.constantString12, so any setup
 * happens only once.
 */
package com.alvotia.internal

internal object ConstantStringSupplier12 : Function0<String> {
    override fun invoke(): String = com.alvotia.internal.LazyServices.constantString12.value
}
