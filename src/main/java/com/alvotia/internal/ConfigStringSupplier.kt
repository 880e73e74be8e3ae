/*
 * Returns the shared lazy config string, which is computed once on first access.
 */
package com.alvotia.internal

internal object ConfigStringSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return LazyServices.configStringLazy.value as String
    }
}
