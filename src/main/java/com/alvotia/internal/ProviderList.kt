/*
 * Builds a new list of four CodeBase entries in a fixed order.
 */
package com.alvotia.internal

internal object ProviderList : () -> List<CodeBase> {
    override fun invoke(): List<CodeBase> {
        return listOf(SixthState, FourIntervalPolicy, ErrorStateSingleton, FifthState)
    }
}
