package com.alvotia.internal

object QuinaryStringSupplier : Function0<String> {
    override fun invoke(): String {
        return (LazyStrings.quinary.value as String)
    }
}
