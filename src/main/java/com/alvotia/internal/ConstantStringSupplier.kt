/*
 * Returns the lazily held default name cast to String; a non-String value throws.
 */
package com.alvotia.internal

internal object ConstantStringSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyServices.defaultName.value as String
}
