package com.alvotia.internal

/**
 * Returns the value of LazyStrings.keyLazy, which the lazy delegate computes on first access.
 */
internal object LazyStringSupplierN : Function0<String> {
    override fun invoke(): String = LazyStrings.keyLazy.value
}
