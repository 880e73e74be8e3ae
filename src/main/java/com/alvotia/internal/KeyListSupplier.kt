package com.alvotia.internal

internal object KeyListSupplier : () -> List<String> {
    override fun invoke(): List<String> {
        return listOf(LazyServices.lazyFirstKey.value, LazyServices.lazySecondKey.value)
    }
}
