package com.alvotia.internal

/** Supplies [ProductConstants.DEFAULT]. */
@JvmField internal val productConstantSupplier: () -> Any = { ProductConstants.DEFAULT }
