/*
 * Every call builds a new list of the same four LazyInitHolder objects in a fixed order.
 */
package com.alvotia.internal

internal object ProviderListSupplier : Function0<List<com.alvotia.internal.LazyInitHolder>> {
    override fun invoke(): List<com.alvotia.internal.LazyInitHolder> = listOf(
        com.alvotia.internal.DefaultOptionsSource,
        com.alvotia.internal.DefaultConfigSingleton,
        com.alvotia.internal.DefaultConfig,
        com.alvotia.internal.DeviceStateHeader,
    )
}
