package com.alvotia.internal

internal object TitleTextSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyTitleText.value
    }
}
