package com.alvotia.internal

object SecondaryStringSupplier : Function0<String> {
    override fun invoke(): String {
        return (LazyStrings.secondary.value as String)
    }
}
