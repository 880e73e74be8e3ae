package com.alvotia.internal

/** Supplies the lazily initialized [secondaryLazyString]. */
@JvmField internal val cachedStringSupplier2: () -> String = { secondaryLazyString }
