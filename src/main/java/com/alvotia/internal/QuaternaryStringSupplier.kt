package com.alvotia.internal

object QuaternaryStringSupplier : Function0<String> {
    override fun invoke(): String {
        return (LazyStrings.quaternary.value as String)
    }
}
