package com.alvotia.internal

internal object LazyLabelSupplier : () -> String by { LazyStrings.label.value }
