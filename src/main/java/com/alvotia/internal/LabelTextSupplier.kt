package com.alvotia.internal

internal object LabelTextSupplier : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyLabelText.value
    }
}
