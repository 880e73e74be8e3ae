package com.alvotia.internal

internal object LazyAltStringSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.alt.value
    }
}
