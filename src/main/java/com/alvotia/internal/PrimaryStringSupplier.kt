package com.alvotia.internal

object PrimaryStringSupplier : Function0<String> {
    override fun invoke(): String {
        return (LazyStrings.primary.value as String)
    }
}
