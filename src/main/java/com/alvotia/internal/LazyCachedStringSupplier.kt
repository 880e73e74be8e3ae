package com.alvotia.internal

internal object LazyCachedStringSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.cached.value
    }
}
