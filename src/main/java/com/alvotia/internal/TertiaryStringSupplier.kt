package com.alvotia.internal

object TertiaryStringSupplier : Function0<String> {
    override fun invoke(): String {
        return (LazyStrings.tertiary.value as String)
    }
}
