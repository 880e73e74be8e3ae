/*
 * Each call reads and returns the current value of LazyStringHolder.cachedString.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LazyStringSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return LazyStringHolder.cachedString.value
    }
}
