package com.alvotia.internal

internal object AliasTextSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyAliasText.value
    }
}
