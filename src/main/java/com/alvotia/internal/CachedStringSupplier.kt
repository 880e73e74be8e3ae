package com.alvotia.internal

// Supplies the lazily initialized string.
object CachedStringSupplier : Function0<String> by { LazyStrings.stringLazy.value }
