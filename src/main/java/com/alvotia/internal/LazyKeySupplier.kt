package com.alvotia.internal

internal object LazyKeySupplier : () -> String by { LazyStrings.key.value }
