package com.alvotia.internal

internal object HeaderTextSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyHeaderText.value
    }
}
