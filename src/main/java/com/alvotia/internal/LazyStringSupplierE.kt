package com.alvotia.internal

/**
 * Returns the value of LazyStrings.labelLazy, which the lazy delegate computes on first access.
 */
internal object LazyStringSupplierE : Function0<String> {
    override fun invoke(): String = LazyStrings.labelLazy.value
}
