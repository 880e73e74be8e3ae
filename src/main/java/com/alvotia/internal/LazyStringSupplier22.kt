/*
 * Returns LazyServices.secondaryValue.value cast to String, and throws if it holds any other type.
 */
package com.alvotia.internal

/** Lazy String supplier. */
internal object LazyStringSupplier22 : Function0<String> {
    override fun invoke(): String = LazyServices.secondaryValue.value as String
}
