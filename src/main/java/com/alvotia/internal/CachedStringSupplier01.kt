package com.alvotia.internal

/** Supplies the lazily initialized [primaryLazyString]. */
@JvmField
internal val cachedStringSupplier1: () -> String = { primaryLazyString }
