package com.alvotia.internal

/** Supplies the value of [LazyStringPool.version1]. */
internal object LazyStringSupplier2 : () -> Any {
    override fun invoke(): Any = LazyStringPool.version1.value
}
