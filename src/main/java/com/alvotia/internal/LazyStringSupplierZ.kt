package com.alvotia.internal

/**
 * Returns the value of LazyStrings.tokenLazy, which the lazy delegate computes on first access.
 */
internal object LazyStringSupplierZ : Function0<String> {
    override fun invoke(): String = LazyStrings.tokenLazy.value
}
