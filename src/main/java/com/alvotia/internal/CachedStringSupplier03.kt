package com.alvotia.internal

/** Supplies the lazily initialized [tertiaryLazyString]. */
@JvmField internal val cachedStringSupplier3: () -> String = { tertiaryLazyString }
