/*
 * Returns LazyServices.primaryValue.value cast to String, and throws if it holds any other type.
 */
package com.alvotia.internal

/** Lazy String supplier. */
internal object LazyStringSupplier1 : Function0<String> {
    override fun invoke(): String = LazyServices.primaryValue.value as String
}
